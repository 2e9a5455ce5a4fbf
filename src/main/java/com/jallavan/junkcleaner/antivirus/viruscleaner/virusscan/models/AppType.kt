/*
 * Names four kinds of app category: threat, sensitive, fake and ads.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.models

enum class AppType {
    ThreatApp,
    SensitiveApp,
    FakeApp,
    AdsApp
}
