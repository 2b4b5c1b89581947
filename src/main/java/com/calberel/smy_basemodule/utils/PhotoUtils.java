/*
 * Scans the device's image store for photos that carry GPS coordinates. It returns those within a
 * radius of a centre point, or all of them when filtering is turned off. The first scan reads each
 * image's EXIF GPS tags, falls back to the media store's latitude and longitude columns, stores
 * each located photo in the static localPhotoBeans list, and posts a ScanPhotoPercentEvent for
 * every row. Later calls filter that list without querying again, for as long as it is not empty.
 * setStop ends a running scan early and empties the list. getPhotoLocation2 only logs each
 * readable image's columns and the count.
 */
package com.calberel.smy_basemodule.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.media.ExifInterface;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.bratetra.basecomponet.common.bean.LocalPhotoBean;
import com.bratetra.basecomponet.common.bean.PhotoInfoBean;
import com.bratetra.basecomponet.common.eventbean.ScanPhotoPercentEvent;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhotoUtils {
    private static final String[] THUMBNAIL_PROJECTION = new String[]{
            MediaStore.Images.Media.DATA
    };
    /**
     * Columns asked for by the scan in getPhotoLocation. The _ID is needed to open each image's
     * stream.
     */
    public static final String[] SELECTIMAGES = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DISPLAY_NAME};
    /**
     * Static, so it is shared by all instances and kept between calls. While it holds any photo,
     * getPhotoLocation serves results from it. An empty list triggers a fresh scan.
     */
    public static List<LocalPhotoBean> localPhotoBeans = new ArrayList<>();

    /**
     * Checked once per cursor row. When true, the scan ends at the next row, clears the shared
     * list and returns what it had matched so far. The flag stays true until setStop(false), so a
     * later scan on the same instance stops at its first row.
     */
    boolean isStop = false;

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean stop) {
        isStop = stop;
    }

    /**
     * 获取图片位置信息，isalpha[0] == 1 时不按范围过滤
     *
     * @param activity
     */
    public List<PhotoInfoBean> getPhotoLocation(Activity activity, double circleLat, double circleLng, double radius, int... isalpha) {

        // radius is compared with AMap's straight-line distance, which is in metres.
        List<PhotoInfoBean> photoInfoBeanList = new ArrayList<>();
        boolean isAlpha = false;
        // Only a first extra argument equal to 1 turns the radius filter off. No argument, or any
        // other value, keeps the filter on.
        if (isalpha.length > 0 && isalpha[0] == 1) {
            isAlpha = true;
        }
        // Path that uses the stored list: the filter is applied again to each stored photo, so
        // different centres or radii can reuse one scan.
        if (localPhotoBeans != null && localPhotoBeans.size() > 0) {
            for (LocalPhotoBean localPhotoBean : localPhotoBeans) {

                if (!isAlpha) {
                    boolean isInScenic = isInScenic(localPhotoBean.getLatitude(), localPhotoBean.getLongitude(), circleLat, circleLng, radius);
                    if (!isInScenic) {
                        continue;
                    }
                }
                PhotoInfoBean photo = new PhotoInfoBean();
                photo.setLatitude(localPhotoBean.getLatitude());
                photo.setLongitude(localPhotoBean.getLongitude());
                photo.setDate(localPhotoBean.getDate_taken());
                photo.setPath(localPhotoBean.getPath());
                photo.setName(localPhotoBean.getName());
                photo.setDateAdded(localPhotoBean.getDateAdded());
                photoInfoBeanList.add(photo);
            }
            return photoInfoBeanList;
        }
        {
            ContentResolver cr = activity.getContentResolver();

            // With no selection or sort order, every image in external storage is visited, in the
            // provider's default order.
            Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, SELECTIMAGES, null, null, null);
            if (cursor != null) {
                int num = 0;
                while (cursor.moveToNext()) {
                    if (this.isStop) {
                        localPhotoBeans.clear();
                        break;
                    }
                    // 获取图片ID和路径
                    int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    long added = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    long date_taken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));

                    // 0 stands for no location here. hasGPS records whether some source gave a
                    // pair that is not 0,0.
                    float lat = 0f, lng = 0f;
                    boolean hasGPS = false;

                    // 首先尝试从EXIF信息获取位置
                    try (InputStream inputStream = cr.openInputStream(
                            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))) {
                        if (inputStream != null) {
                            // 在Android 7.0及以上版本中，使用InputStream构造ExifInterface
                            ExifInterface exifInterface = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                exifInterface = new ExifInterface(inputStream);
                            }

                            String latStr = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                            String lngStr = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                            String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                            String lngRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);

                            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                                // EXIF GPS values are rational triples such as
                                // "31/1,12/1,3456/100". Turning '/' into ',' and splitting gives
                                // six numbers: a numerator and a denominator for each of degrees,
                                // minutes and seconds.
                                latStr = latStr.replace("/", ",");
                                lngStr = lngStr.replace("/", ",");

                                String[] latArray = latStr.split(",");
                                String[] lngArray = lngStr.split(",");

                                float latDegree = 0, latMinute = 0, latSecond = 0;
                                float lngDegree = 0, lngMinute = 0, lngSecond = 0;

                                // 解析纬度
                                if (latArray.length >= 2) {
                                    // A shorter array leaves the later parts at 0, so "31/1" alone
                                    // gives 31 degrees.
                                    latDegree = Float.parseFloat(latArray[0]) / Float.parseFloat(latArray[1]);
                                }
                                if (latArray.length >= 4) {
                                    latMinute = Float.parseFloat(latArray[2]) / Float.parseFloat(latArray[3]);
                                }
                                if (latArray.length >= 6) {
                                    latSecond = Float.parseFloat(latArray[4]) / Float.parseFloat(latArray[5]);
                                }

                                // 解析经度
                                if (lngArray.length >= 2) {
                                    lngDegree = Float.parseFloat(lngArray[0]) / Float.parseFloat(lngArray[1]);
                                }
                                if (lngArray.length >= 4) {
                                    lngMinute = Float.parseFloat(lngArray[2]) / Float.parseFloat(lngArray[3]);
                                }
                                if (lngArray.length >= 6) {
                                    lngSecond = Float.parseFloat(lngArray[4]) / Float.parseFloat(lngArray[5]);
                                }

                                // 转换为十进制度
                                lat = latDegree + latMinute / 60 + latSecond / 3600;
                                // Worked example: 31,1,12,1,3456,100 gives 31 + 12/60 + 34.56/3600
                                // = 31.2096. The longitude is built the same way.
                                lng = lngDegree + lngMinute / 60 + lngSecond / 3600;

                                // 处理方向
                                if ("S".equals(latRef)) {
                                    // Only the refs S and W negate the value. A missing ref, or
                                    // any other ref, leaves it positive.
                                    lat = -lat;
                                }
                                if ("W".equals(lngRef)) {
                                    lng = -lng;
                                }

                                // A pair that decodes to exactly 0,0 counts as no GPS, so the
                                // media store columns are tried next.
                                if (lat != 0f || lng != 0f) {
                                    hasGPS = true;
                                    Log.d("PhotoUtils", "InputStream EXIF解析成功 - 纬度: " + lat + ", 经度: " + lng);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A stream error or a parse error is logged. lat and lng are assigned only
                        // after all parsing succeeds, so they stay 0 and hasGPS stays false, and
                        // the row falls back to the media store columns.
                        Log.e("PhotoUtils", "InputStream方式EXIF解析失败: " + e.getMessage());
                    }


                    // 再尝试从数据库字段获取位置信息
                    if (!hasGPS) {
                        // getColumnIndex returns -1 for a column the cursor lacks, so both indexes
                        // are checked before reading.
                        int latIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE);
                        int lngIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE);
                        if (latIndex >= 0 && lngIndex >= 0) {
                            lat = cursor.getFloat(latIndex);
                            lng = cursor.getFloat(lngIndex);
                        }
                        if (lat != 0f || lng != 0f) {
                            hasGPS = true;
                        }
                    }


                    // num counts every row visited, located or not, so the progress event tracks
                    // the cursor position against getCount.
                    num++;
                    // A photo whose latitude is exactly 0 is skipped, even if its longitude is
                    // set.
                    if (hasGPS && lat != 0f) {
                        LocalPhotoBean localPhotoBean = new LocalPhotoBean();
                        localPhotoBean.setDate_taken(date_taken);
                        localPhotoBean.setLatitude(lat);
                        localPhotoBean.setLongitude(lng);
                        localPhotoBean.setName(name);
                        localPhotoBean.setPath(path);
                        localPhotoBean.setDateAdded(added);
                        // Every located photo is stored whatever the filter, so later calls with
                        // other centres can use the stored list.
                        localPhotoBeans.add(localPhotoBean);
                        if (isAlpha) {
                            PhotoInfoBean photo = new PhotoInfoBean();
                            photo.setLatitude(lat);
                            photo.setLongitude(lng);
                            photo.setDate(date_taken);
                            photo.setName(name);
                            photo.setPath(path);
                            photo.setDateAdded(added);
                            photoInfoBeanList.add(photo);
                        } else {
                            boolean isInScenic = isInScenic(lat, lng, circleLat, circleLng, radius);
                            if (isInScenic) {
                                PhotoInfoBean photo = new PhotoInfoBean();
                                photo.setLatitude(lat);
                                photo.setLongitude(lng);
                                photo.setDate(date_taken);
                                photo.setName(name);
                                photo.setPath(path);
                                photo.setDateAdded(added);
                                photoInfoBeanList.add(photo);
                            }
                        }

                    }

                    // Progress is posted once per row, rows without GPS included. Row 5 of 200
                    // posts current 5 and total 200. A failure while posting is printed and does
                    // not end the scan.
                    try {
                        ScanPhotoPercentEvent scanPhotoPercentEvent = new ScanPhotoPercentEvent();
                        scanPhotoPercentEvent.setCurrent(num);
                        scanPhotoPercentEvent.setTotal(cursor.getCount());
                        EventBus.getDefault().post(scanPhotoPercentEvent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the loop runs out of rows or breaks on the stop flag.
                cursor.close();
            }

            // The whole result list is logged as JSON at the end of each scan.
            Log.e("PhotoUUNum", GsonUtils.toJson(photoInfoBeanList));
            return photoInfoBeanList;
        }


    }


    /**
     * Returns true when the straight-line distance between the two points, from AMap in metres, is
     * at most fro. A point exactly on the circle counts as inside.
     */
    public boolean isInScenic(double fromLatitude, double fromLongitude, double toLatitude, double toLontitude, double fro) {
        LatLng fromLatLng = new LatLng(fromLatitude, fromLongitude);          //起点
        LatLng toLatlng = new LatLng(toLatitude, toLontitude);        //终点

        //返回的是两个点之间的距离
        float distance = AMapUtils.calculateLineDistance(fromLatLng, toLatlng);

        if (distance <= fro) {
            return true;
        }

        return false;
    }


    /**
     * Logs every readable image's path, names, added and modified times, coordinates and size,
     * then the total. It returns nothing and does not touch localPhotoBeans.
     */
    public void getPhotoLocation2(Activity activity) {

        ContentResolver cr = activity.getContentResolver();

        // 查询全部列，下面会读取标题、修改时间和大小
        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // Stays 0 when the query returns null or no file is readable. The last log line then
        // reports 0.
        int num = 0;
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                // 获取图片路径
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));              //图片路径
                File file = new File(path);
                // Rows whose file is missing or unreadable are skipped and not counted.
                if (file.exists() && file.canRead()) {
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));    //图片名字
                    String title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE));
                    long addTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));        /*创建时间*/
                    long modifyTime = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));  /*最后一次修改时间*/
                    float lat = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LATITUDE));
                    float lng = cursor.getFloat(cursor.getColumnIndex(MediaStore.Images.ImageColumns.LONGITUDE));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE));
                    // num counts only the logged images and is part of the log tag, so the tags
                    // run PhotoUU1, PhotoUU2 and so on.
                    num++;
                    Log.d("PhotoUU" + num,
                            "onCreate: path:-------" + path + "\n" +
                                    "name:-------" + name + "            " +
                                    "title:------" + title + "     " +
                                    "addDate:----" + addTime + "\n" +
                                    "modifyDate:-" + modifyTime + "\n" +
                                    "latitude:---" + lat + "    longitude:--" + lng + "       size:-------" + size);
                }

            }
            } finally {
                // finally closes the cursor even if reading a row throws.
                cursor.close();
            }
        }
        Log.e("PhotoUUNum", "" + num);
    }
}
