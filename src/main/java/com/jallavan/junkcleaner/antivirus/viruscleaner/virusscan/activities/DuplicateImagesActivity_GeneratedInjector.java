/*
 * Declares one method taking a DuplicateImagesActivity, for an implementing injector to fill in
 * that activity.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.activities;

public interface DuplicateImagesActivity_GeneratedInjector {
  void injectDuplicateImagesActivity(DuplicateImagesActivity duplicateImagesActivity);
}
