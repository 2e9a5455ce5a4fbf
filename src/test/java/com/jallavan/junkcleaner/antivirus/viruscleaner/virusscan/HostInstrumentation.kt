package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan

import android.app.Instrumentation
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import org.robolectric.Robolectric
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The host binds the app's own services as a device does: the bound service is created and its
 * onBind binder reaches the connection with its component name (robolectric.properties names this shadow).
 */
@Implements(Instrumentation::class)
class HostInstrumentation : ShadowInstrumentation() {
    override fun bindService(intent: Intent, serviceConnection: ServiceConnection, flags: Int): Boolean {
        val component = intent.component
        if (component != null && component.packageName == APP_PACKAGE) {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(component.className) as Class<Service>, intent).create().get()
            ShadowInstrumentation::class.java.getDeclaredMethod("setComponentNameAndServiceForBindServiceForIntent",
                Intent::class.java, ComponentName::class.java, IBinder::class.java)
                .apply { isAccessible = true }.invoke(this, intent, component, service.onBind(intent))
        }
        return super.bindService(intent, serviceConnection, flags)
    }

    private companion object {
        const val APP_PACKAGE = "com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan"
    }
}
