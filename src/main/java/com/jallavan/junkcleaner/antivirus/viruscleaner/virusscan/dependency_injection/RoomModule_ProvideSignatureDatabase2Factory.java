/*
 * Supplies an AntivirusDatabaseCleaner to Dagger by taking a Context from its provider and calling
 * RoomModule.INSTANCE.provideSignatureDatabase2 with it. This factory keeps no instance of its
 * own, so each get() calls the module again. Reuse of one database object relies on scoping
 * outside this class.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import android.content.Context;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.AntivirusDatabaseCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSignatureDatabase2Factory implements Factory<AntivirusDatabaseCleaner> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideSignatureDatabase2Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AntivirusDatabaseCleaner get() {
    return provideSignatureDatabase2(contextProvider.get());
  }

  public static RoomModule_ProvideSignatureDatabase2Factory create(
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideSignatureDatabase2Factory(contextProvider);
  }

  public static AntivirusDatabaseCleaner provideSignatureDatabase2(Context context) {
    // checkNotNullFromProvides turns a null module result into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideSignatureDatabase2(context));
  }
}
