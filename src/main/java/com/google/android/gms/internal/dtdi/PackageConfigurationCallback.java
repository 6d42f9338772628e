/*
 * Local Binder base for package configuration answers: asBinder returns the object itself, and
 * subclasses such as PackageConfigurationResultCallback receive the host's status and result.
 */
package com.google.android.gms.internal.dtdi;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.dtdi.core.PackageConfiguration;

/**
 * Callback the host answers a package configuration request on.
 */
public abstract class PackageConfigurationCallback extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract void onResult(Status status, PackageConfiguration result);
}
