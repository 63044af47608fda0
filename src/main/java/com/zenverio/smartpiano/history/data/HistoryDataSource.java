package com.zenverio.smartpiano.history.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.model.TimeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items (songs, karas, lessons, courses or albums) kept on the device, newest first.
 * Items are told apart by their public "id" field; the list is stored as JSON under its name.
 */
public class HistoryDataSource<T> {
    private static final String PREFS = "history_data";

    private final String name;
    private final Class<T> type;
    private final Gson gson = new Gson();

    public HistoryDataSource(String name, Class<T> type) {
        this.name = name;
        this.type = type;
    }

    public synchronized List<T> load() {
        String json = prefs().getString(name, null);
        List<T> items = json == null ? null
                : gson.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        return items == null ? new ArrayList<T>() : items;
    }

    public List<T> getAll() {
        return load();
    }

    /**
     * Puts the item first, replacing an earlier entry with the same id; a history item gets the
     * current time as its play time.
     */
    public synchronized void add(T item) {
        if (item instanceof TimeModel) {
            ((TimeModel) item).playTime = System.currentTimeMillis();
        }
        List<T> items = load();
        remove(items, idOf(item));
        items.add(0, item);
        store(items);
    }

    public void save(T item) {
        add(item);
    }

    public synchronized void delete(T item) {
        List<T> items = load();
        remove(items, idOf(item));
        store(items);
    }

    public synchronized boolean contains(String id) {
        for (T item : load()) {
            if (id != null && id.equals(idOf(item))) {
                return true;
            }
        }
        return false;
    }

    public boolean isFavorite(String id) {
        return contains(id);
    }

    public synchronized void clear() {
        prefs().edit().remove(name).apply();
    }

    private void remove(List<T> items, String id) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (id != null && id.equals(idOf(items.get(i)))) {
                items.remove(i);
            }
        }
    }

    private void store(List<T> items) {
        prefs().edit().putString(name, gson.toJson(items)).apply();
    }

    private String idOf(T item) {
        try {
            Object id = type.getField("id").get(item);
            return id == null ? null : String.valueOf(id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " has no public id field", e);
        }
    }

    private static SharedPreferences prefs() {
        return App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
