/*
 * Supplies StaffModelImpl instances for dependency injection: create wraps a MembersInjector, and
 * each get call builds a new StaffModelImpl and runs that injector on it before returning it.
 */
package com.renritix.dajian.model.staff;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StaffModelImpl_Factory implements Factory<StaffModelImpl> {
    private final MembersInjector<StaffModelImpl> staffModelImplMembersInjector;

    public StaffModelImpl_Factory(MembersInjector<StaffModelImpl> staffModelImplMembersInjector) {
        this.staffModelImplMembersInjector = staffModelImplMembersInjector;
    }

    @Override
    public StaffModelImpl get() {
        // A new instance is made for every get call, so this factory caches or shares no object.
        return MembersInjectors.injectMembers(
                staffModelImplMembersInjector, new StaffModelImpl());
    }

    public static Factory<StaffModelImpl> create(MembersInjector<StaffModelImpl> staffModelImplMembersInjector) {
        return new StaffModelImpl_Factory(staffModelImplMembersInjector);
    }
}
