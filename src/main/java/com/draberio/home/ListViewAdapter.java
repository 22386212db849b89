/*
 * Feeds a list of Model designs to a ListView. getView fills each row's title and photo from the
 * model at that position. filter empties the shown list and refills it from a copy of all designs
 * made at construction, then tells the list view to redraw.
 */
package com.draberio.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each house design as a row with its title and photo, and filters the rows by title.
 */
public class ListViewAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    // The rows shown now, and all the designs that filter chooses from.
    private final List<Model> models;
    private final ArrayList<Model> allModels;

    public ListViewAdapter(Context context, List<Model> models) {
        this.inflater = LayoutInflater.from(context);
        // This is the caller's own list, not a copy, so filter's clear and add change it too.
        this.models = models;
        // Taken once, so a later, wider search can bring back rows that an earlier filter removed.
        this.allModels = new ArrayList<Model>(models);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Model getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id changes after filtering.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view to refill.
        if (view == null) {
            view = inflater.inflate(R.layout.listview_item, parent, false);
        }
        Model model = getItem(position);
        ((TextView) view.findViewById(R.id.title)).setText(model.getTitle());
        ((ImageView) view.findViewById(R.id.image)).setImageResource(model.getImage());
        return view;
    }

    /**
     * Shows the designs whose title contains charText, chosen from all of them; "" shows all.
     */
    public void filter(String charText) {
        models.clear();
        for (Model model : allModels) {
            // Matching is case-sensitive, and "" is contained in every title, so it keeps all
            // designs.
            if (model.getTitle().contains(charText)) {
                models.add(model);
            }
        }
        notifyDataSetChanged();
    }
}
