/*
 * Builds DeprecationChecker instances by pulling a b from dataRepositoryProvider and handing it to
 * the DeprecationChecker constructor through newInstance.
 */
package com.ixlemex.ixlemex.data.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.microsoft.clarity.po.b;

public final class DeprecationChecker_Factory implements Factory<DeprecationChecker> {
    private final Provider<b> dataRepositoryProvider;

    public DeprecationChecker_Factory(Provider<b> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static DeprecationChecker_Factory create(Provider<b> dataRepositoryProvider) {
        return new DeprecationChecker_Factory(dataRepositoryProvider);
    }

    public static DeprecationChecker newInstance(b dataRepository) {
        return new DeprecationChecker(dataRepository);
    }

    @Override
    public DeprecationChecker get() {
        // Asks the provider anew on every call and builds a new DeprecationChecker each time; no
        // instance is kept.
        return newInstance(this.dataRepositoryProvider.get());
    }
}
