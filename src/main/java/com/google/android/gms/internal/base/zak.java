package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import unnamed.BoundedCache;

/**
 * Drawable cache keyed by any object; 10 is passed to BoundedCache as its bound.
 */
public final class zak
        extends BoundedCache<Object, Drawable>
{

    public zak()
    {
        super(10);
    }
}
