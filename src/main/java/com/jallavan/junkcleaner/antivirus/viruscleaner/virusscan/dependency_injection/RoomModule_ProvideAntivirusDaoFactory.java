/*
 * Supplies an AntivirusDao to Dagger by fetching an AntivirusDB from its provider and passing it
 * to RoomModule.INSTANCE.provideAntivirusDao. Each get() call resolves the database afresh through
 * the provider, and create or the constructor only store that provider. The static method lets the
 * same module call run without a factory.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.AntivirusDB;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.antivirus_db.AntivirusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideAntivirusDaoFactory implements Factory<AntivirusDao> {
  private final Provider<AntivirusDB> databaseProvider;

  public RoomModule_ProvideAntivirusDaoFactory(Provider<AntivirusDB> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AntivirusDao get() {
    return provideAntivirusDao(databaseProvider.get());
  }

  public static RoomModule_ProvideAntivirusDaoFactory create(
      Provider<AntivirusDB> databaseProvider) {
    return new RoomModule_ProvideAntivirusDaoFactory(databaseProvider);
  }

  public static AntivirusDao provideAntivirusDao(AntivirusDB database) {
    // A null returned by the module fails here with a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAntivirusDao(database));
  }
}
