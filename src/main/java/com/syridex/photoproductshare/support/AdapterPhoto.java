package com.syridex.photoproductshare.support;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.syridex.photoproductshare.R;

import java.util.ArrayList;

/**
 * Keeps the full list and the currently shown subset. Filtering replaces only the shown one.
 */
public class AdapterPhoto extends BaseAdapter implements Filterable {

    private final Context context;
    private final ArrayList<ContentPhoto> contentPhotos;
    private final int layout;
    private ArrayList<ContentPhoto> shown;

    public AdapterPhoto(Context context, ArrayList<ContentPhoto> contentPhotos) {
        this(context, contentPhotos, R.layout.item_photo);
    }

    AdapterPhoto(Context context, ArrayList<ContentPhoto> contentPhotos, int layout) {
        this.context = context;
        this.contentPhotos = contentPhotos;
        this.layout = layout;
        // Until the first filter, shown is the caller's own list instance, so changes to that list
        // appear after notifyDataSetChanged.
        this.shown = contentPhotos;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int i) {
        return shown.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are the database ids, not positions.
        return shown.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates only when no recycled view is given. attachToRoot is false because the list
            // attaches the row itself.
            view = LayoutInflater.from(context).inflate(layout, viewGroup, false);
        }
        ContentPhoto contentPhoto = shown.get(i);
        byte[] photo = contentPhoto.getPhoto();
        ImageView img_photo = view.findViewById(R.id.img_photo);
        // Decodes the full image on every bind. Undecodable bytes give a null bitmap and a blank
        // image.
        img_photo.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
        ((TextView) view.findViewById(R.id.txt_tittle)).setText(contentPhoto.getTittle());
        TextView txt_caption = view.findViewById(R.id.txt_caption);
        // A layout without txt_caption still binds here, but every layout needs img_photo and
        // txt_tittle.
        if (txt_caption != null) {
            txt_caption.setText(contentPhoto.getCaption());
        }
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Case-insensitive substring match on title only. "TEA" keeps "Green Tea" and
                // "Black tea" but drops "Coffee", and empty text keeps all.
                String text = charSequence.toString().toLowerCase();
                ArrayList<ContentPhoto> found = new ArrayList<>();
                for (ContentPhoto contentPhoto : contentPhotos) {
                    if (contentPhoto.getTittle().toLowerCase().contains(text)) {
                        found.add(contentPhoto);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Runs on the UI thread and swaps in the filtered list. contentPhotos is never
                // changed.
                shown = (ArrayList<ContentPhoto>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
