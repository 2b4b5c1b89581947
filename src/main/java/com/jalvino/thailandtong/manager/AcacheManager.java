/*
 * Persists per-country lists as JSON files under the app's external files directory "activate" and
 * reads them back. Each setter serialises a list with Gson and writes it to a file named from a
 * key prefix plus the country id. The matching getter rebuilds the same path, reads the text and
 * deserialises each array element separately. A null or empty read, or the literal "[]", yields a
 * new empty list rather than null.
 */
package com.jalvino.thailandtong.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.bean.response.CityEntity;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.FileUtil;
import com.jalvino.thailandtong.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AcacheManager {
    public static String ACTIVATE_COUNTRY_CITY_SELECTOR = "ACTIVATE_COUNTRY_CITY_SELECTOR";
    public static String ACTIVATE_SCENIC_LIST = "ACTIVATE_SCENIC_LIST";
    public static String ACTIVATE_COUNTRY_LIST = "ACTIVATE_COUNTRY_LIST";
    private Context mContext;

    ACache aCache;

    public AcacheManager(Context context) {
        mContext = context;
        aCache = ACache.get(mContext);
    }

    public void setActivatedScenicRecords(int countryId, List<ActivateScenicBean> value) {
        String acheKey = ACTIVATE_SCENIC_LIST;
        // Scenic file names use an underscore: countryId 7 gives ACTIVATE_SCENIC_LIST_7.json in
        // scenicList/. The getter must build the same name or it reads a different file.
        acheKey = acheKey + "_" +countryId;
        String scenicString = new Gson().toJson(value);
        String path = mContext.getExternalFilesDir("activate").getAbsolutePath();
        FileUtil.writeFile(path + "/scenicList/", acheKey+".json", scenicString);
    }


    public List<ActivateScenicBean> getActivatedScenicRecords(int countryId) {
        String acheKey = ACTIVATE_SCENIC_LIST;
        acheKey = acheKey +"_"+ countryId;

        String path = mContext.getExternalFilesDir("activate").getAbsolutePath();
        File file = new File(path+"/scenicList/", acheKey+".json");

        String scenicString = FileUtil.readString(file);
        List<ActivateScenicBean> mScenic = new ArrayList<>();
        LogUtil.i("ycc","Sdfaaa=a="+scenicString);
        // A null or empty read and a stored empty array all return a fresh list that the caller
        // can add to.
        if (scenicString == null || scenicString.equals("") || scenicString.equals("[]")) {
            mScenic = new ArrayList<>();
            return mScenic;
        }

        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(scenicString);

        JsonArray jsonArray = null;
        if (el.isJsonArray()) {
            jsonArray = el.getAsJsonArray();
        }
        Iterator it = jsonArray.iterator();
        // Each element is converted on its own into ActivateScenicBean, keeping the stored order.
        while (it.hasNext()) {
            JsonElement e = (JsonElement) it.next();
            ActivateScenicBean bean = new Gson().fromJson(e, ActivateScenicBean.class);
            mScenic.add(bean);
        }
        return mScenic;
    }

    public void setActivatedCountryCitysSelector(int countryId, List<CityEntity> value) {
        // Unlike the scenic key, there is no underscore here: countryId 7 gives
        // ACTIVATE_COUNTRY_CITY_SELECTOR7.json in the citySeletor/ folder, spelled exactly as the
        // getter expects.
        String acheKey = ACTIVATE_COUNTRY_CITY_SELECTOR + countryId;
        String scenicString = new Gson().toJson(value);

        String path = mContext.getExternalFilesDir("activate").getAbsolutePath();
        FileUtil.writeFile(path + "/citySeletor/", acheKey+".json", scenicString);
    }

    public List<CityEntity> getActivatedCountryCitysSelector(int countryId) {
        String acheKey = ACTIVATE_COUNTRY_CITY_SELECTOR + countryId;
        List<CityEntity> mCitys = new ArrayList<>();

        String path = mContext.getExternalFilesDir("activate").getAbsolutePath();
        File file = new File(path+"/citySeletor/", acheKey+".json");

        String scenicString = FileUtil.readString(file);
        if (scenicString == null || scenicString.equals("") || scenicString.equals("[]")) {
            mCitys = new ArrayList<>();
            return mCitys;
        }

        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(scenicString);

        JsonArray jsonArray = null;
        if (el.isJsonArray()) {
            jsonArray = el.getAsJsonArray();
        }
        // Uses the same element-by-element Gson conversion as the scenic getter, here into
        // CityEntity.
        Iterator it = jsonArray.iterator();
        while (it.hasNext()) {
            JsonElement e = (JsonElement) it.next();
            CityEntity bean = new Gson().fromJson(e, CityEntity.class);
            mCitys.add(bean);
        }
        return mCitys;
    }
}
