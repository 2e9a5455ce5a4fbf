/*
 * Supplies an IgnoredFilesDaoCleaner to Dagger: get() takes an IgnoredFilesDatabaseCleaner from
 * the stored provider and hands it to RoomModule.INSTANCE.provideIgnoredFilesDao. The database is
 * requested on each get() call, so whether the same instance comes back depends on how that
 * provider is scoped. create is a static shortcut for the constructor.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.IgnoredFilesDatabaseCleaner;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.IgnoredFilesDaoCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideIgnoredFilesDaoFactory implements Factory<IgnoredFilesDaoCleaner> {
  private final Provider<IgnoredFilesDatabaseCleaner> databaseProvider;

  public RoomModule_ProvideIgnoredFilesDaoFactory(
      Provider<IgnoredFilesDatabaseCleaner> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IgnoredFilesDaoCleaner get() {
    return provideIgnoredFilesDao(databaseProvider.get());
  }

  public static RoomModule_ProvideIgnoredFilesDaoFactory create(
      Provider<IgnoredFilesDatabaseCleaner> databaseProvider) {
    return new RoomModule_ProvideIgnoredFilesDaoFactory(databaseProvider);
  }

  public static IgnoredFilesDaoCleaner provideIgnoredFilesDao(
      IgnoredFilesDatabaseCleaner database) {
    // Rejects a null result from the module method with a NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideIgnoredFilesDao(database));
  }
}
