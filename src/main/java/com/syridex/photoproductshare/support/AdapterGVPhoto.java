package com.syridex.photoproductshare.support;

import android.content.Context;

import com.syridex.photoproductshare.R;

import java.util.ArrayList;

/**
 * Same binding as AdapterPhoto, but inflates item_gv for the grid.
 */
public class AdapterGVPhoto extends AdapterPhoto {

    public AdapterGVPhoto(Context context, ArrayList<ContentPhoto> contentPhotos) {
        super(context, contentPhotos, R.layout.item_gv);
    }
}
