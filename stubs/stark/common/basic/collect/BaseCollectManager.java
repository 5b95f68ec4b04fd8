// Stand-in for the stark framework's collect (favourites) list, kept in SharedPreferences as JSON (Gson).
package stark.common.basic.collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses name the item type as BaseCollectManager&lt;Item&gt;; the list is stored under getKey().
 * Two items are the same when their JSON forms are equal.
 */
public abstract class BaseCollectManager<T> {

    protected String getKey() {
        return getClass().getName();
    }

    public synchronized List<T> getCollectList() {
        return load();
    }

    public synchronized boolean isCollect(T item) {
        return indexOf(item) >= 0;
    }

    public synchronized void add(T item) {
        List<T> list = load();
        if (item == null || indexOf(list, item) >= 0) return;
        list.add(item);
        save(list);
    }

    public synchronized void del(T item) {
        List<T> list = load();
        int index = indexOf(list, item);
        if (index < 0) return;
        list.remove(index);
        save(list);
    }

    private int indexOf(T item) {
        return indexOf(load(), item);
    }

    private static <T> int indexOf(List<T> list, T item) {
        if (item == null) return -1;
        String json = GsonUtils.toJson(item);
        for (int i = 0; i < list.size(); i++) {
            if (item.equals(list.get(i)) || json.equals(GsonUtils.toJson(list.get(i)))) return i;
        }
        return -1;
    }

    /** A fresh copy of the stored list. */
    private List<T> load() {
        String json = sp().getString(getKey(), "");
        List<T> list = null;
        try {
            list = json.isEmpty() ? null : GsonUtils.fromJson(json, listType());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return list != null ? list : new ArrayList<T>();
    }

    private void save(List<T> list) {
        sp().edit().putString(getKey(), GsonUtils.toJson(list)).apply();
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("collect", Context.MODE_PRIVATE);
    }

    private Type listType() {
        Type itemType = Object.class;
        Class<?> cls = getClass();
        while (cls.getSuperclass() != BaseCollectManager.class) cls = cls.getSuperclass();
        Type sup = cls.getGenericSuperclass();
        if (sup instanceof ParameterizedType) itemType = ((ParameterizedType) sup).getActualTypeArguments()[0];
        return TypeToken.getParameterized(List.class, itemType).getType();
    }
}
