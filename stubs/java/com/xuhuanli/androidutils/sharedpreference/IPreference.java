// Stand-in for the app maker's own androidutils module (com.xuhuanli.androidutils), which no registry
// serves. Key/value settings kept in one SharedPreferences file. Kotlin callers read IPreference.prefHolder,
// Java callers also IPreference.Companion.getPrefHolder(), as the module's Kotlin companion offered both.
package com.xuhuanli.androidutils.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public interface IPreference {
    String FILE_NAME = "androidutils_preference";

    PrefHolder prefHolder = new PrefHolder();

    Companion Companion = new Companion();

    void put(String key, String value);

    Object get(String key, DataType type);

    String getString(String key);

    enum DataType {
        STRING
    }

    final class Companion {
        public PrefHolder getPrefHolder() {
            return prefHolder;
        }
    }

    final class PrefHolder {
        public IPreference getPreference(Context context) {
            final SharedPreferences sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            return new IPreference() {
                @Override
                public void put(String key, String value) {
                    sp.edit().putString(key, value).apply();
                }

                @Override
                public Object get(String key, DataType type) {
                    return sp.getString(key, "");
                }

                @Override
                public String getString(String key) {
                    return sp.getString(key, null);
                }
            };
        }
    }
}
