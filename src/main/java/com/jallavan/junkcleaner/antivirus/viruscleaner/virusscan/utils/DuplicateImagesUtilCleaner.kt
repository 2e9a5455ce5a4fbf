/*
 * Finds groups of visually near-identical images on shared storage by average hashing.
 * getCameraImages and getImages read MediaStore rows into DuplicateImageCleaner objects: one takes
 * the "Camera" bucket and the other takes every other bucket. Each findDuplicate method first runs
 * calculateFingerPrint, which fills finger and isValid for every image and posts progress through
 * runOnUiThread. It then groups the images, marking members with isSimilar. The shared
 * processesImages counter is reset only by findDuplicateCameraImages, so a later
 * findDuplicateImages run keeps counting and needs a totalCount that covers both lists.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateGroupCleaner
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models.DuplicateImageCleaner
import java.io.InputStream
import kotlin.math.abs
import kotlin.math.roundToInt

object DuplicateImagesUtilCleaner {

    /**
     * Images fingerprinted so far, used for the progress percentage; the UI lambdas read it when
     * they run, not when they are posted, so they may show a later count.
     */
    private var processesImages = 0

    // two fingerprints count as similar when their Hamming distance is below this value
    private const val SIMILARITY_CONDITION_DEFAULT = 5

    /**
     * Column order matters: both query methods read the cursor by position, 0 = _ID through 6 =
     * DATE_TAKEN.
     */
    private val STORE_IMAGES = arrayOf(
        MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.DATE_TAKEN
    )

    /**
     * Returns images whose bucket is exactly "Camera", newest DATE_TAKEN first; a null cursor or a
     * failed query gives an empty or partial list instead of throwing.
     */
    @SuppressLint("InlinedApi")
    fun getCameraImages(context: Context): List<DuplicateImageCleaner> {
        val images = ArrayList<DuplicateImageCleaner>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        try {
            val cursor = context.contentResolver.query(
                uri, STORE_IMAGES,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                arrayOf("Camera"),
                MediaStore.Images.Media.DATE_TAKEN + " desc"
            )
            // use closes the cursor even if a row read throws; the catch below then keeps the rows
            // already added.
            cursor?.use {
                while (cursor.moveToNext()) {
                    val image = DuplicateImageCleaner()
                    image.id = cursor.getLong(0)
                    image.path = cursor.getString(1)
                    image.name = cursor.getString(2)
                    image.mimetype = cursor.getString(3)
                    image.size = cursor.getLong(4)
                    // MediaStore stores DATE_MODIFIED in seconds and DATE_TAKEN in milliseconds,
                    // so only this one is multiplied to bring both to milliseconds.
                    image.dateModified = cursor.getLong(5) * 1000
                    image.dateTaken = cursor.getLong(6)
                    images.add(image)
                }
            }
        } catch (ex: Exception) {
            UtilsCleaner.excMsg(context, "Error getting images", ex)
        }

        return images
    }


    /**
     * Same read as getCameraImages with the bucket filter inverted, so the two lists together
     * split the matched images by bucket.
     */
    fun getImages(
        context: Context
    ): List<DuplicateImageCleaner> {
        val images = ArrayList<DuplicateImageCleaner>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        try {
            val cursor = context.contentResolver.query(
                uri, STORE_IMAGES,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " != ?",
                arrayOf("Camera"),
                MediaStore.Images.Media.DATE_TAKEN + " desc"
            )
            cursor?.use {
                while (cursor.moveToNext()) {
                    val image = DuplicateImageCleaner()
                    image.id = cursor.getLong(0)
                    image.path = cursor.getString(1)
                    image.name = cursor.getString(2)
                    image.mimetype = cursor.getString(3)
                    image.size = cursor.getLong(4)
                    image.dateModified = cursor.getLong(5) * 1000
                    image.dateTaken = cursor.getLong(6)
                    images.add(image)
                }
            }
        } catch (ex: Exception) {
            UtilsCleaner.excMsg(context, "Error getting images", ex)
        }
        return images
    }

    /**
     * Greedy grouping by fingerprint alone. Each valid image not yet claimed starts a group, and
     * every later valid, unclaimed image within Hamming distance 4 joins it and is marked
     * isSimilar, so it never starts or joins another group. Input order decides which image
     * anchors a group.
     */
    fun findDuplicateCameraImages(
        activity:Activity, images: List<DuplicateImageCleaner>, progressBar: ProgressBar?,actvPercentage: AppCompatTextView ,totalCount: Int
    ):
            List<DuplicateGroupCleaner> {
        processesImages = 0
        calculateFingerPrint(activity, images, progressBar,actvPercentage, totalCount) //tao van tay cho tung
        // tam
        val duplicates = ArrayList<DuplicateGroupCleaner>()
        for (i in images.indices) {
            val image = images[i]
            // Invalid images have no computed finger, and claimed images already belong to a
            // group.
            if (!image.isValid || image.isSimilar) continue

            val dupes = ArrayList<DuplicateImageCleaner>() //List cac hinh giong voi image
            dupes.add(image) // add thang chinh no vao
            for (k in i + 1 until images.size) {
                val img = images[k] //img dang xet xem giong voi images[i] hay ko
                val hamming = hammingDist(image.finger, img.finger)
                if (hamming < SIMILARITY_CONDITION_DEFAULT && img.isValid && !img.isSimilar) {
                    dupes.add(img) //add vao thang con
                    img.isSimilar = true // gan ngay lap tuc cho chinh no
                }
            }
            // Drops any member already listed in an earlier group, so an image appears in at most
            // one group.
            for (imageGroup in duplicates) {
                for (img in imageGroup.duplicateImageCleaners) {
                    if (dupes.contains(img)) dupes.remove(img) //kiem tra thang con co trong list giong nhau
                    // chua neu
                    // co thi remove khoi list
                }
            }
            // A group is added even when it holds only its anchor, so the result has one entry per
            // unclaimed valid image.
            duplicates.add(DuplicateGroupCleaner(true, dupes))
        }
        return duplicates
    }

    /**
     * Like findDuplicateCameraImages but stricter. A later image joins only if its fingerprint
     * distance is below 5, it was taken within 5 seconds or has the same byte size, and neither
     * file name contains "screenshot" in any case. For example, distance 3 with taken times 2000
     * ms apart joins, while distance 3 with times 10000 ms apart and different sizes does not.
     */
    fun findDuplicateImages(
        activity:Activity, images: List<DuplicateImageCleaner>, progressBar: ProgressBar?,actvPercentage: AppCompatTextView ,
        totalCount: Int,
    ):
            List<DuplicateGroupCleaner> {
        calculateFingerPrint(activity, images, progressBar,actvPercentage, totalCount)
        val duplicates = ArrayList<DuplicateGroupCleaner>()
        for (i in images.indices) {
            val image = images[i]
            if (!image.isValid || image.isSimilar) continue

            val dupes = ArrayList<DuplicateImageCleaner>()
            dupes.add(image)
            for (k in i + 1 until images.size) {
                val img = images[k]
                // Skipping claimed images here, before any hashing, keeps an image from joining
                // two groups.
                if (!img.isValid || img.isSimilar) continue

                val hamming = hammingDist(image.finger, img.finger)
                // dateTaken is in milliseconds, so 5000 means five seconds.
                val isSameCameraTakenTime: Boolean = abs(image.dateTaken - img.dateTaken) < 5000
                val isSameSize = abs(image.size - img.size) == 0L
                val isScreenShot = (image.name ?: "").contains("screenshot", true)
                val isScreenShot1 = (img.name ?: "").contains("screenshot", true)

                if (hamming < SIMILARITY_CONDITION_DEFAULT &&
                    (isSameCameraTakenTime || isSameSize) &&
                    !isScreenShot && !isScreenShot1 &&
                    !dupes.contains(img)
                ) {
                    dupes.add(img)
                    img.isSimilar = true
                }
            }
            for (imageGroup in duplicates) {
                for (img in imageGroup.duplicateImageCleaners) {
                    if (dupes.contains(img)) dupes.remove(img)
                }
            }
            duplicates.add(DuplicateGroupCleaner(true, dupes))
        }
        return duplicates
    }

    /**
     * Variant of calculateFingerPrint whose pre-Q branch decodes the full image and then scales it
     * to 96x96 without subsampling.
     */
    private fun calculateFingerPrint1(
        mActivityScan: Activity, images: List<DuplicateImageCleaner>,
        prgAnalyze: ProgressBar?, actvPercentage: AppCompatTextView,
        totalImages: Int
    ) {
        prgAnalyze?.run {
            mActivityScan.runOnUiThread {
                prgAnalyze.isIndeterminate = false
                prgAnalyze.visibility = View.VISIBLE
                actvPercentage.visibility = View.VISIBLE
            }
        }

        // An exception outside the per-image try ends the whole loop, leaving later images with
        // whatever finger and isValid they already had.
        try {
            for (image in images) {
                // Progress is posted only on every tenth image; for example, at 250 of 500 the
                // label shows 50%.
                processesImages++
                if (prgAnalyze != null && processesImages % 10 == 0) {
                    // dont update too much, to avoid heavy updates
                    mActivityScan.runOnUiThread {
                        val progress =
                            ((processesImages.toFloat() / totalImages) * 100).roundToInt()
                        prgAnalyze.progress = progress
                        actvPercentage.text = "$progress%"
                    }
                }

                var thumbnailImage: Bitmap? = null
                try {
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        image.id
                    )
                    // uses thumbnail if exists
                    thumbnailImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val signal = CancellationSignal()
                        mActivityScan.contentResolver.loadThumbnail(
                            uri, Size(96, 96),
                            signal
                        )
                    } else {
                        val inputStream: InputStream? =
                            mActivityScan.contentResolver.openInputStream(uri)
                        val bmp = BitmapFactory.decodeStream(inputStream)
                        inputStream?.close()
                        // If decoding returns null, this call throws, the empty catch swallows it,
                        // and the image ends up marked invalid below.
                        Bitmap.createScaledBitmap(bmp, 96, 96, false)
                    }
                } catch (ex: Exception) {

                }
                // Marking the image invalid keeps it out of every group, because both grouping
                // loops skip invalid images.
                if (thumbnailImage == null) {
                    // if thumbnail not exist, its hard to calculate finger
                    // and require processing
                    image.isValid = false
                    continue
                }

                // Scales each axis on its own to an 8x8 bitmap whatever the aspect ratio; a 96x72
                // thumbnail uses factors 8/96 and 8/72.
                val scaleX = 8.toFloat() / thumbnailImage.width
                val scaleY = 8.toFloat() / thumbnailImage.height
                val matrix = Matrix()
                matrix.postScale(scaleX, scaleY)
                val resizedImage: Bitmap = Bitmap.createBitmap(
                    thumbnailImage,
                    0, 0, thumbnailImage.width,
                    thumbnailImage.height, matrix, false
                )
                image.finger = getFingerPrint(resizedImage)

                // Both bitmaps are freed right away, since only the 64-bit finger is kept.
                thumbnailImage.recycle()
                resizedImage.recycle()
            }
        } catch (ex: Exception) {
            Log.d("DebugDeviceCleaner", "Exception in calculateFingerPrint", ex)
        }
    }

    /**
     * Fingerprinting used by both grouping methods. On Android Q and later it asks the content
     * resolver for a 96x96 thumbnail. Earlier versions decode the file with a power-of-two sample
     * size so that the full image is never loaded into memory.
     */
    private fun calculateFingerPrint(
        mActivityScan: Activity, images: List<DuplicateImageCleaner>,
        prgAnalyze: ProgressBar?, actvPercentage: AppCompatTextView,
        totalImages: Int
    ) {
        prgAnalyze?.run {
            mActivityScan.runOnUiThread {
                prgAnalyze.isIndeterminate = false
                prgAnalyze.visibility = View.VISIBLE
                actvPercentage.visibility = View.VISIBLE
            }
        }

        try {
            for (image in images) {
                processesImages++
                if (prgAnalyze != null && processesImages % 10 == 0) {
                    // dont update too much, to avoid heavy updates
                    mActivityScan.runOnUiThread {
                        val progress =
                            ((processesImages.toFloat() / totalImages) * 100).roundToInt()
                        prgAnalyze.progress = progress
                        actvPercentage.text = "$progress%"
                    }
                }

                var thumbnailImage: Bitmap? = null
                try {
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        image.id
                    )
                    // uses thumbnail if exists
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val signal = CancellationSignal()
                        thumbnailImage = mActivityScan.contentResolver.loadThumbnail(
                            uri, Size(96, 96),
                            signal
                        )
                    } else {
                        // make sample size
                        val options = BitmapFactory.Options()
                        // With inJustDecodeBounds set, decodeStream allocates no pixels and only
                        // fills outWidth and outHeight.
                        options.inJustDecodeBounds = true
                        var inputStream: InputStream? =
                            mActivityScan.contentResolver.openInputStream(uri)
                        BitmapFactory.decodeStream(inputStream, null, options)
                        inputStream?.close()
                        options.inSampleSize = calculateInSampleSize(options, 96, 96)
                        options.inJustDecodeBounds = false
                        // read file
                        inputStream = mActivityScan.contentResolver.openInputStream(uri)
                        val bmp = BitmapFactory.decodeStream(inputStream, null, options)
                        inputStream?.close()
                        // A null decode leaves thumbnailImage null, which marks the image invalid.
                        if (bmp != null) {
                            thumbnailImage = bmp
                        }
                    }
                } catch (ex: Exception) {

                }
                if (thumbnailImage == null) {
                    // if thumbnail not exist, its hard to calculate finger
                    // and require processing
                    image.isValid = false
                    continue
                }

                val scaleX = 8.toFloat() / thumbnailImage.width
                val scaleY = 8.toFloat() / thumbnailImage.height
                val matrix = Matrix()
                matrix.postScale(scaleX, scaleY)
                val resizedImage: Bitmap = Bitmap.createBitmap(
                    thumbnailImage,
                    0, 0, thumbnailImage.width,
                    thumbnailImage.height, matrix, false
                )
                image.finger = getFingerPrint(resizedImage)

                thumbnailImage.recycle()
                resizedImage.recycle()
            }
        } catch (ex: Exception) {
            Log.d("DebugDeviceCleaner", "Exception in calculateFingerPrint", ex)
        }
    }

    /**
     * Picks the largest power of two that keeps both halved dimensions at or above the request.
     * For 4000x3000 against 96x96, the halves are 2000 and 1500; the loop doubles to 16 and stops
     * when 1500/16 = 93 falls below 96, so decoding gives about 250x187.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    // find 64 bit finger print
    private fun getFingerPrint(img: Bitmap): Long {
        val pixels = getGrayPixels(img)
        val average = getGrayAvg(pixels)
        return getFingerPrint(pixels, average)
    }

    // calculate grayscale average of 8x8 image
    private fun getGrayAvg(pixels: Array<DoubleArray>): Double {
        var sum = 0
        val iSize = pixels[0].size
        val jSize = pixels.size
        for (i in 0 until iSize)
            for (j in 0 until jSize)
                sum += pixels[i][j].toInt()
        return sum.toDouble() / (iSize * jSize)
    }

    // returns an array of grayscale pixels
    private fun getGrayPixels(img: Bitmap): Array<DoubleArray> {
        val pixels = Array(8) { DoubleArray(8) }
        for (i in pixels.indices)
            for (j in pixels[i].indices) {
                pixels[i][j] = computeGrayValue(img.getPixel(i, j))
            }
        return pixels
    }

    /**
     * Bit k of the flattened array, index i*8+j, lands at bit 63-k of the result. The low half is
     * built in ret1 and the high half in ret2, and because their bits never overlap, adding them
     * equals OR. For example, if only pixels[0][0] is at or above the average, the result is
     * Long.MIN_VALUE.
     */
    private fun getFingerPrint(pixels: Array<DoubleArray>, average: Double): Long {
        val iSize = pixels[0].size
        val jSize = pixels.size
        val result = ByteArray(iSize * jSize)
        for (i in 0 until iSize)
            for (j in 0 until jSize)
                result[i * jSize + j] = (if (pixels[i][j] >= average) 1 else 0).toByte()
        var ret1 = 0L
        var ret2 = 0L
        for (i in 0 until 64) {
            if (i < 32) {
                val xx = (result[63 - i].toLong()) shl i
                ret1 += xx
            } else {
                // Kotlin's infix shl binds looser than minus, so this shifts by (i - 32), not (shl
                // i) - 32.
                val xx = result[63 - i].toLong() shl i - 32
                ret2 += xx
            }
        }
        val answer = (ret2 shl 32) + ret1
        return answer
    }

    // grayscale manipulation
    private fun computeGrayValue(pixel: Int): Double {
        val red = (pixel shr 16) and 0xFF
        val green = (pixel shr 8) and 0xFF
        val blue = pixel and 0xFF
        return 0.3 * red + 0.59 * green + 0.11 * blue
    }


    // calculate Hamming distance between two images
    private fun hammingDist(finger1: Long, finger2: Long): Int {
        var count = 0
        var dist = finger1 xor finger2 // xor both figner print, the same bit will set 0
        while (dist != 0L) {
            count++
            dist = dist.and(dist - 1) // drop the last bit
        }
        return count
    }
}
