/*
 * Supplies an AntivirusDaoCleaner to Dagger by passing an AntivirusDatabaseCleaner from the
 * injected provider to RoomModule.INSTANCE.provideAntivirusDao2. get() asks the provider for the
 * database again on every call, so the provider's scoping decides which database backs the DAO.
 * The static method can also be called directly with a database already in hand.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.AntivirusDatabaseCleaner;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.AntivirusDaoCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideAntivirusDao2Factory implements Factory<AntivirusDaoCleaner> {
  private final Provider<AntivirusDatabaseCleaner> databaseProvider;

  public RoomModule_ProvideAntivirusDao2Factory(
      Provider<AntivirusDatabaseCleaner> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AntivirusDaoCleaner get() {
    return provideAntivirusDao2(databaseProvider.get());
  }

  public static RoomModule_ProvideAntivirusDao2Factory create(
      Provider<AntivirusDatabaseCleaner> databaseProvider) {
    return new RoomModule_ProvideAntivirusDao2Factory(databaseProvider);
  }

  public static AntivirusDaoCleaner provideAntivirusDao2(AntivirusDatabaseCleaner database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAntivirusDao2(database));
  }
}
