// Stand-in for the B4A runtime's JSONParser (not the B4A library): org.json objects become
// LinkedHashMaps, arrays ArrayLists, null null; numbers stay as org.json gives them.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /**
     * Each call parses the text from its start, so repeated calls give equal maps, while B4A's
     * parser reads on past the last object.
     */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(convert(new JSONObject(text)));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = j.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, convert(j.get(k)));
            }
            return (T) m;
        }
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                l.add(convert(a.get(i)));
            }
            return (T) l;
        }
        return o == JSONObject.NULL ? null : (T) o;
    }
}
