/*
 * Supplies a WhiteListAppDaoCleaner to Dagger: get() pulls a WhiteListAppDatabaseCleaner from the
 * stored provider and passes it to RoomModule.INSTANCE.provideWhiteListAppDao2. The database is
 * requested on each call, so the provider's scoping determines which database backs each DAO
 * returned. The static method performs the same module call for a database the caller already
 * holds.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDatabaseCleaner;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.viewmodels.WhiteListAppDaoCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideWhiteListAppDao2Factory implements Factory<WhiteListAppDaoCleaner> {
  private final Provider<WhiteListAppDatabaseCleaner> databaseProvider;

  public RoomModule_ProvideWhiteListAppDao2Factory(
      Provider<WhiteListAppDatabaseCleaner> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WhiteListAppDaoCleaner get() {
    return provideWhiteListAppDao2(databaseProvider.get());
  }

  public static RoomModule_ProvideWhiteListAppDao2Factory create(
      Provider<WhiteListAppDatabaseCleaner> databaseProvider) {
    return new RoomModule_ProvideWhiteListAppDao2Factory(databaseProvider);
  }

  public static WhiteListAppDaoCleaner provideWhiteListAppDao2(
      WhiteListAppDatabaseCleaner database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get a null DAO.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideWhiteListAppDao2(database));
  }
}
