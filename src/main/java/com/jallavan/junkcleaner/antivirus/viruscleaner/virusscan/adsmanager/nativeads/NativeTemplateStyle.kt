package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.adsmanager.nativeads

/**
 * The look handed to TemplateView.setStyles. A style built with no options keeps the look the
 * template layout itself defines.
 */
class NativeTemplateStyle private constructor() {

    class Builder {
        fun build(): NativeTemplateStyle = NativeTemplateStyle()
    }
}
