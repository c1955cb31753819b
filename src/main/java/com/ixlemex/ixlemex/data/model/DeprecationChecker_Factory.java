package com.ixlemex.ixlemex.data.model;

import com.microsoft.clarity.jy.a_2;
import com.microsoft.clarity.po.b;

/**
 * Every get() fetches the repository from the provider and builds a new DeprecationChecker; no
 * instance is cached here.
 */
public final class DeprecationChecker_Factory implements a_2<DeprecationChecker> {
    private final a_2<b> dataRepositoryProvider;

    public DeprecationChecker_Factory(a_2<b> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static DeprecationChecker_Factory create(a_2<b> dataRepositoryProvider) {
        return new DeprecationChecker_Factory(dataRepositoryProvider);
    }

    public static DeprecationChecker newInstance(b dataRepository) {
        return new DeprecationChecker(dataRepository);
    }

    @Override
    public DeprecationChecker get() {
        return newInstance(this.dataRepositoryProvider.get());
    }
}
