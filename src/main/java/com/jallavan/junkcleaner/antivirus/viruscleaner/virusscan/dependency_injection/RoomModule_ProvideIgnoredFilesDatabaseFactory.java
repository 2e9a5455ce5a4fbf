/*
 * Supplies an IgnoredFilesDatabaseCleaner to Dagger from a Context: get() fetches the Context from
 * its provider and passes it to RoomModule.INSTANCE.provideIgnoredFilesDatabase. Nothing is cached
 * here, so each get() runs the module method again. Any reuse of the database instance therefore
 * depends on the module or on scoping outside this factory.
 */
package com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.dependency_injection;

import android.content.Context;

import com.jallavan.junkcleaner.antivirus.viruscleaner.virusscan.roomdatabase.IgnoredFilesDatabaseCleaner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvideIgnoredFilesDatabaseFactory implements Factory<IgnoredFilesDatabaseCleaner> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideIgnoredFilesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IgnoredFilesDatabaseCleaner get() {
    return provideIgnoredFilesDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideIgnoredFilesDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideIgnoredFilesDatabaseFactory(contextProvider);
  }

  public static IgnoredFilesDatabaseCleaner provideIgnoredFilesDatabase(Context context) {
    // A null database from the module triggers a NullPointerException here rather than a later
    // failure at the point of use.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideIgnoredFilesDatabase(context));
  }
}
