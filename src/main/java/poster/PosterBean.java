/*
 * Parses the whole template list from the asset file with Gson on every call, then sets size for
 * every entry from its image view info.
 */
package poster;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.poster.PosterStyle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * A poster template from assets/poster_list.json; size is the number of pictures it holds.
 */
public class PosterBean extends PosterStyle {

    public int size;

    public static List<PosterBean> getPosterList(Context context) {
        List<PosterBean> list = new ArrayList<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open("poster_list.json"), "UTF-8")) {
            List<PosterBean> read = new Gson().fromJson(reader, new TypeToken<List<PosterBean>>() {
            }.getType());
            if (read != null) {
                list.addAll(read);
            }
        } catch (IOException e) {
            // An IOException is only printed, and the method then returns an empty list.
            e.printStackTrace();
        }
        for (PosterBean bean : list) {
            // Every template needs sub view info that holds an image view list, or this line
            // throws.
            bean.size = bean.getSubViewInfo().getImageViewInfo().size();
        }
        return list;
    }
}
