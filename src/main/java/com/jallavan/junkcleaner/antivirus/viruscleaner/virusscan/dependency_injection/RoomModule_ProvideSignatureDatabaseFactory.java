/*
 * Supplies an AntivirusDB to Dagger: get() resolves a Context from the provider and passes it to
 * RoomModule.INSTANCE.provideSignatureDatabase. No instance is stored, so each get() repeats the
 * module call, and reuse depends on scoping outside this factory.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import android.content.Context;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.AntivirusDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideSignatureDatabaseFactory implements Factory<AntivirusDB> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideSignatureDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AntivirusDB get() {
    return provideSignatureDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideSignatureDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideSignatureDatabaseFactory(contextProvider);
  }

  public static AntivirusDB provideSignatureDatabase(Context context) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideSignatureDatabase(context));
  }
}
