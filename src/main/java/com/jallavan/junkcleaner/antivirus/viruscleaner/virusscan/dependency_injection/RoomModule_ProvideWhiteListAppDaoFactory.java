/*
 * Supplies a WhiteListAppDao to Dagger by taking a WhiteListAppDatabase from the injected provider
 * and passing it to RoomModule.INSTANCE.provideWhiteListAppDao. The provider is consulted again on
 * every get() call, and create merely wraps the constructor. The static method allows the module
 * call without building a factory.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDao;
import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.WhiteListAppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideWhiteListAppDaoFactory implements Factory<WhiteListAppDao> {
  private final Provider<WhiteListAppDatabase> databaseProvider;

  public RoomModule_ProvideWhiteListAppDaoFactory(Provider<WhiteListAppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WhiteListAppDao get() {
    return provideWhiteListAppDao(databaseProvider.get());
  }

  public static RoomModule_ProvideWhiteListAppDaoFactory create(
      Provider<WhiteListAppDatabase> databaseProvider) {
    return new RoomModule_ProvideWhiteListAppDaoFactory(databaseProvider);
  }

  public static WhiteListAppDao provideWhiteListAppDao(WhiteListAppDatabase database) {
    // A null DAO from the module is rejected here with a NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideWhiteListAppDao(database));
  }
}
