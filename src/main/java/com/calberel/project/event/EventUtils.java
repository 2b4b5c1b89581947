/*
 * Routes in-app navigation requests to screens. One shared instance, registered on the default
 * EventBus, receives two kinds of sticky events on the main thread and starts the matching screen.
 * jumpSmy turns a deep-link Uri into a destination by testing a long ordered chain of substring,
 * host, path-segment and query checks, and the first test that matches wins. The static instance,
 * its context and the static root view are shared by every handler, and the root view is set only
 * by the two-argument init. init must run before getInstance, and branches that cast the context
 * to Activity need an Activity-backed instance.
 */
package com.calberel.project.event;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.calberel.smy_basemodule.entity.WhiteBoardFullscreenEvent;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.SearchCountryNewActivity;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_homepage.ui.activity.AllPaintingActivity;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.DateBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.TabClickEvent;
import com.bratetra.basecomponet.common.utils.TextUtil;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.narration.ui.activity.FloorDetailActivity;
import com.bratetra.narration.ui.activity.RecognizeActivity2;
import com.bratetra.narration.ui.activity.RecognizeActivity3;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only one instance is meant to exist, created by init. Its constructor subscribes it to the
 * default EventBus, so it keeps receiving events until destroy unsubscribes it.
 */
public class EventUtils {
    /**
     * Every screen started here is started from this context. Many branches below cast it to
     * Activity, so those paths need the init caller to pass an Activity.
     */
    private Context context;
    /**
     * Set once by whichever init call runs first. Later init calls keep this instance and its
     * original context, even if they pass a different context.
     */
    public static EventUtils eventUtils;
    /**
     * Read only by the destination branch of jumpSmy, which schedules a delayed post on it. Only
     * the two-argument init assigns it.
     */
    public static View mRoot;
    /**
     * Matched with equals against the type query parameter of scenic/map links. home and
     * museum_home lead to the same route.
     */
    public static String DEEP_LINK_TYPE_SCENIC_HOME = "home";
    public static String DEEP_LINK_TYPE_SCENIC_MAP = "map_guide";
    public static String DEEP_LINK_TYPE_SCENIC_MUSEUM_DETAIL = "museum_guide";
    public static String DEEP_LINK_TYPE_SCENIC_SPOT_DETAIL = "list_guide";
    public static String DEEP_LINK_TYPE_SCENIC_MUSEUM_HOME = "museum_home";


    /**
     * Creates the instance only if none exists, but replaces mRoot on every call. For example, a
     * second call with a new context and a new view keeps the first context and stores the new
     * view.
     */
    public static void init(Context context,View root){
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two racing threads from each building an instance, and each of those would
        // also register with EventBus.
        if (eventUtils == null){
            synchronized (EventUtils.class){
                if (eventUtils == null){
                    eventUtils = new EventUtils(context);
                }
            }
        }
        // Assigned outside the null checks, so each call updates the root view, whether or not
        // this call created the instance.
        mRoot = root;
    }

    /**
     * Same guarded creation as the two-argument form, but mRoot is left as it was.
     */
    public static void init(Context context){
        if (eventUtils == null){
            synchronized (EventUtils.class){
                if (eventUtils == null){
                    eventUtils = new EventUtils(context);
                }
            }
        }
    }

    /**
     * Gives no lazy creation: a caller that reaches this before any init gets an exception rather
     * than a new instance.
     */
    public static EventUtils getInstance(){
        if (eventUtils == null){
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }
        return eventUtils;
    }

    public EventUtils(Context context){
        this.context = context;
        EventBus.getDefault().register(this);
    }
    /**
     * Only unsubscribes from the bus. The static field keeps pointing at this object, so
     * getInstance still returns it, and init will not build a replacement.
     */
    public void destroy(){
       EventBus.getDefault().unregister(this);
    }


    /**
     * Because the subscription is sticky, a WhiteBoardFullscreenEvent posted before registration
     * is still handled. The event is not removed from the bus here, so a later registration would
     * receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WhiteBoardFullscreenEvent event) {
        LogUtils.i("White Board Service : WhiteBoardFullscreenEvent");
        // Copies each event field into a route extra of the same meaning. isFloating is always
        // true on this path.
        AppRouter.getInstance().build("/narration/path/ScenicGuideActivity")
                .withString("id", event.getScenic_id())
                .withString("schedule_id", event.getSchedule_id())
                .withString("room_id", event.getRoom_id())
                .withString("owner_id", event.getOwner_id())
                .withInt("source_type", event.getSource_type())
                .withBoolean("isFloating", true)
                .withBoolean("smy_online", event.getOnline())
                .withString("courseware_id",event.getCourseware_id())
                .withSerializable("smy_offline_bean",event.getBean())
                .navigation();
    }

    /**
     * Acts only when the action equals "open". The activity name picks the branch, and any other
     * name or action is ignored. The param slots mean different things for each target.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActivityEvent event){
        // getAction and getActivity are dereferenced directly, so the event must carry both
        // values.
        if (event.getAction().equals("open") && event.getActivity().equals("WebActivity")) {
            Log.i("TAG", "跳转到WebActivity");
            // For WebActivity, param2 holds the link, param1 the analytics event id and param3 the
            // openType, all handed to jumpSmy.
            Uri uri = Uri.parse(event.getParam2());
            jumpSmy(event.getParam1(), uri, event.getParam3());
        }else if (event.getAction().equals("open") && event.getActivity().equals("RecognizeActivity2")) {
            // Integer.parseInt on param5 throws NumberFormatException for non-numeric text. For
            // example, "2" opens with 2, while "two" aborts the handler before any screen starts.
            RecognizeActivity2.open((Activity) context, event.getParam1(), event.getParam2(),event.getParam3(),event.getParam4(),Integer.parseInt(event.getParam5()));
        }else if (event.getAction().equals("open") && event.getActivity().equals("RecognizeActivity3")) {
            // Same slots as RecognizeActivity2, plus param6 as an extra trailing argument.
            RecognizeActivity3.open((Activity) context, event.getParam1(), event.getParam2(),event.getParam3(),event.getParam4(),Integer.parseInt(event.getParam5()), event.getParam6());
        }
        else if (event.getAction().equals("open") && event.getActivity().equals("ScenicDetailActivity")) {
            // Marks the screen as opened from a download and passes param1 as its id.
            Intent intent = new Intent(context, ScenicDetailActivity.class);
            intent.putExtra("id", event.getParam1());
            intent.putExtra("smy_from_download", true);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ScenicDetailActivity in the task and
            // closes anything above it. No NEW_TASK flag is added on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else if (event.getAction().equals("open") && event.getActivity().equals("FloorDetailActivity")) {
            Intent intent = new Intent(context, FloorDetailActivity.class);
            intent.putExtra("id", event.getParam1());
            // param2 must be numeric because it becomes the int buildingId. param7 carries the
            // floor marker and param3 the parent floor.
            intent.putExtra("buildingId", Integer.parseInt(event.getParam2()));
            intent.putExtra("isFloor", event.getParam7());
            intent.putExtra("parent_floor", event.getParam3());
            // setFlags overwrites any earlier flags. NEW_TASK lets the start succeed even if the
            // stored context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else if (event.getAction().equals("open") && event.getActivity().equals("MuseumActivity")) {
            // A "MuseumActivity" request opens ScenicHomeActivity2.
            Intent intent = new Intent(context, ScenicHomeActivity2.class);
            // String concatenation turns a null param1 into the text "null" rather than passing
            // null.
            intent.putExtra("id", ""+event.getParam1());
            intent.putExtra("smy_from_download", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Passes an empty openType. The h5/go branch treats that like no openType and opens
     * WebActivity without the event id.
     */
    public void jumpSmy(String umeng_event_id,Uri uri){
        jumpSmy(umeng_event_id, uri, "");
    }

    /**
     * Null does nothing. Branch order decides the target, because many tests are substring checks
     * on the whole link. For example, a link with "feedback" anywhere, even in its query, is sent
     * to FeedbackFirstActivity before any host test runs. Likewise, gold_tour/teacher_rank is
     * caught before the later gold_tour/teacher check.
     */
    public void jumpSmy(String umeng_event_id,Uri uri, String openType){
        if (uri != null) {
            Log.i("jumpSmy","uri=="+uri.toString());
            Log.i("jumpSmy","getHost=="+uri.getHost());
            // The literal "-1" ends the call without navigating.
            if (uri.toString().equals("-1")){
                return;
            }

            // startsWith checks the start of the full link text, so only links that open with
            // these scheme names are passed to the system as an ACTION_VIEW intent.
            if (uri.toString().startsWith("smydididaoyou")||uri.toString().startsWith("smyguider")){
                //应用自身的scheme交给系统分发
                try {
                    // Rebuilds the Uri from the same text, so the intent carries an equal link.
                    Uri mUri = Uri.parse(uri.toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW,mUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // NEW_TASK allows this start from a non-Activity context. If nothing can
                    // handle the link, ActivityNotFoundException is caught and printed, and
                    // nothing opens.
                    context.startActivity(intent);
                }catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
            } else if (uri.toString().contains("h5article/go")){
                // A missing article_id becomes 0. A present but non-numeric one makes
                // Integer.parseInt throw.
                String id = uri.getQueryParameter("article_id");
                ARouter.getInstance().build("/guide/path/ArticleActivity")
                        .withInt("smy_id", id != null ? Integer.parseInt(id) : 0).navigation();

            }else if (uri.getQueryParameter("id") != null && uri.getHost().equals("fm") && !uri.getPathSegments().isEmpty() && (uri.getPathSegments().get(0)).equals("album")){
                // This branch needs host fm, first path segment "album" and an id query. The id is
                // converted only when TextUtil.isNumeric accepts it. For example, id=12 gives 12
                // and id=abc gives 0.
                String albumId = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/fm/path/AlbumDetailsActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("id",TextUtil.isNumeric(albumId) ? Integer.parseInt(albumId) : 0).navigation();

            }else if (uri.toString().contains("gold_tour/guider_work_detail")
                    && uri.getQueryParameter("orderID") != null){
                // orderID is known non-null here, but Integer.parseInt still throws on non-numeric
                // text.
                ARouter.getInstance().build("/home/path/WorkOrderDetailActivity")
                        .withInt("id", Integer.parseInt(uri.getQueryParameter("orderID"))).navigation();

            }else if(uri.toString().contains("vip/active_2026")){
                ARouter.getInstance().build("/User/path/LoyaltyRewardsActivity").navigation();

            }else if(uri.toString().contains("gold_tour/teacher_rank")){
                ARouter.getInstance().build("/guide/path/GuideRankActivity").navigation();

            }else if(uri.toString().contains("feedback")){
                // Because this test sits high in the chain, it takes every link containing the
                // word, including ones whose host later branches would otherwise match.
                AppRouter.getInstance().build("/User/path/FeedbackFirstActivity").navigation();

            }else if(uri.toString().contains("gold_tour/reservation_guide")){
                AppRouter.getInstance().build("/User/path/AppointmentGuideActivity").navigation();

            }else if(uri.toString().contains("customerservice")){
                // Customer-service links go through the shared helper instead of a route path.
                SmyContextKt.jumpKefu(context);

            }else if(uri.toString().contains("live/preview")){
                AppRouter.getInstance().build("/home/path/LivePreviewActivity").navigation();

            }else if(uri.toString().contains("travel_agency_task/index")){
                AppRouter.getInstance().build("/guide/path/TaskSquareActivity").navigation();

            }else if(uri.toString().contains("new_guide/index")){
                AppRouter.getInstance().build("/guide/path/NoviceVillageActivity").navigation();

            }else if(uri.toString().contains("gold_tour/home_index")){
                // Instead of opening a screen, this posts a TabClickEvent of type 100 on the
                // default bus for whichever subscriber handles tab switches.
                TabClickEvent event = new TabClickEvent();
                event.setType(100);
                EventBus.getDefault().post(event);

            }else if(uri.toString().contains("gold_tour/all_product")){
                // all_product and product_list both open the same product screen with no extras.
                AppRouter.getInstance().build("/home/path/GoldSayProductNewActivity").navigation();

            }else if(uri.toString().contains("gold_tour/product_list")){
                AppRouter.getInstance().build("/home/path/GoldSayProductNewActivity").navigation();

            }else if(uri.toString().contains("note/home")){
                // uid is passed as-is, so it may be null when the link has no uid parameter.
                String uid = uri.getQueryParameter("uid");
                AppRouter.getInstance().build("/home/path/NotePersonalSpaceActivity").withString("smy_id",uid).navigation();

            }else if(uri.toString().contains("note/article")){
                // type 1 or 2 opens the image-text detail and type 3 opens the video detail. The
                // id goes into commentId.
                String id = uri.getQueryParameter("id");
                String type = uri.getQueryParameter("type");

                // A switch on a null String throws NullPointerException, so a missing type is
                // mapped to "". That value, like any unlisted type, matches no case and opens
                // nothing.
                switch (type != null ? type : "") {
                    case "1":
                    case "2":
                        AppRouter.getInstance().build("/dest/path/NoteImageTextDetailActivity")
                                .withString("commentId", id)
                                .navigation();
                        break;
                    case "3":
                        AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity")
                                .withString("commentId", id)
                                .navigation();
                        break;
                }

            }else if (uri.getQueryParameter("id") != null && uri.getHost().equals("gold_guider")){
                // The gold_guider host and, in the next branch, the guider host both lead to the
                // same guide homepage with the id as a string.
                String guiderId = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity").withString("id",guiderId).navigation();

            }else if (uri.getQueryParameter("id") != null && uri.getHost().equals("guider")){
                String guiderId = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity").withString("id",guiderId).navigation();

            }else if (uri.getQueryParameter("id") != null && uri.getQueryParameter("album_id")  != null && uri.getHost().equals("fm") && !uri.getPathSegments().isEmpty() && (uri.getPathSegments().get(0)).equals("audio")){
                // Both ids must be present. Each is converted only if numeric, otherwise 0. For
                // example, id=7 with album_id=x gives audio 7 and album 0. An fm/album link with
                // an id was already taken by the album branch above.
                String audioId = uri.getQueryParameter("id");
                String albumId = uri.getQueryParameter("album_id");
                AppRouter.getInstance().build("/fm/path/ProgramDetailsActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withInt("audio_id",TextUtil.isNumeric(audioId) ? Integer.parseInt(audioId) : 0)
                        .withInt("album_id",TextUtil.isNumeric(albumId) ? Integer.parseInt(albumId) : 0)
                        .navigation();

            }else if (null != uri.getQueryParameter("id") && uri.getHost().equals("scenic") && uri.getPathSegments().get(0).equals("map")){
                // type selects one of the five constants. A missing, empty or unrecognised type
                // opens nothing. Routing exceptions are caught and printed, so a failure here does
                // not escape jumpSmy.
                String id = uri.getQueryParameter("id");
                String path = uri.getQueryParameter("type");
                if(null!= path && !path.equals("")){
                    try {
                        if (path.equals(DEEP_LINK_TYPE_SCENIC_MAP)){
                            AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                                    .withBoolean("smy_from_download",true)
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id",""+id).navigation(context);

                        }else if (path.equals(DEEP_LINK_TYPE_SCENIC_MUSEUM_DETAIL)){
                            AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                                    .withBoolean("smy_from_download",true)
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id",""+id).navigation(context);

                        }else if (path.equals(DEEP_LINK_TYPE_SCENIC_SPOT_DETAIL)){
                            AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id",""+id).navigation(context);

                        }else if (path.equals(DEEP_LINK_TYPE_SCENIC_HOME)){
                            // home and museum_home both reach this route with the same extras.
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id",""+id).navigation(context);

                        }else if (path.equals(DEEP_LINK_TYPE_SCENIC_MUSEUM_HOME)){
                            AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .withString("id",""+id).navigation(context);

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }else if (null != uri.getQueryParameter("url") && uri.getHost().equals("h5") && uri.getPathSegments().get(0).equals("go")){
                // getQueryParameter has already decoded the value once, so Uri.decode here removes
                // a second layer of percent-encoding.
                String h5Url = uri.getQueryParameter("url");
                h5Url = Uri.decode(h5Url);
                // Everything before the first "http" is dropped. For example, a decoded value of
                // junk followed by an http address keeps only the address. A value with no "http"
                // opens nothing.
                int start = h5Url.indexOf("http");
                if (start != -1){
                    String subUrl = h5Url.substring(start);
                    // Null or empty openType opens the page with no event id. "1" passes the event
                    // id plus the extra true flag. Any other value passes the event id without
                    // that flag.
                    if (TextUtils.isEmpty(openType)){
                        WebActivity.open((Activity) context,"",subUrl,0);

                    }else if ("1".equals(openType)){
                        WebActivity.open((Activity) context,umeng_event_id,subUrl,0, true);
                    }else {
                        WebActivity.open((Activity) context,umeng_event_id,subUrl,0);
                    }

                }
            }else if (uri.getHost() == null){
                //没有host的链接不做跳转
            }else if (uri.getHost().equals("vote")){
                // Host-based equals tests from here on only see non-null hosts, because the empty
                // branch just above catches links without a host. This route goes through
                // LoginNavigationCallbackImpl.
                AppRouter.getInstance().build("/User/path/FabulousActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation((Activity) context,new LoginNavigationCallbackImpl());

            }else if (uri.getHost().equals("vip")){
                // A vip host goes straight to the VIP center helper, with no extras read from the
                // link.
                SmyContextKt.gotoVipCenter(context);


            }else if (uri.toString().contains("course_order/list")){
                // The same order screen is reached from the gold_tour_order host further down with
                // smy_id 2. This substring test passes 3.
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                        .withInt("smy_id", 3)
                        .withInt("smy_type", -1)
                        .navigation((Activity)context, new LoginNavigationCallbackImpl());

            }else if (uri.toString().contains("order/detail")){
                // id may be null if the link has no id query.
                AppRouter.getInstance().build("/User/path/OrderDetailActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id",uri.getQueryParameter("id"))
                        .navigation((Activity) context);

            }else if (uri.getHost().equals("comment")){
                AppRouter.getInstance().build("/User/path/CommentActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation((Activity) context,new LoginNavigationCallbackImpl());

            }else if (uri.getHost().equals("charge")){
                // event_charge true is the only difference from a plain wallet open.
                AppRouter.getInstance().build("/User/path/MineWalletActivity")
                        .withBoolean("event_charge",true)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation((Activity)context,new LoginNavigationCallbackImpl());
            }
            else if (uri.getHost().equals("article") && (uri.getPathSegments().get(0)).equals("index")&& uri.getQueryParameter("url") != null){
                //跳转旅游攻略WEB
                String url = uri.getQueryParameter("url");
                // Unlike h5/go, the url is used as returned, with no extra decode and no trimming
                // before "http". It is opened in the strategy mode.
                WebActivity.open((Activity) context, "",url,WebActivity.OPENTYPE_STRATEGY);

            }
            else if (uri.getHost().equals("course") && (uri.getPathSegments().get(0)).equals("groupon")){
                // isGuide is true only when the caller's event id equals "tour_guide".
                String courseId = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/course/path/CoursePlayActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id",courseId)
                        .withBoolean("isGuide",umeng_event_id.equals("tour_guide") ? true : false)
                        .navigation((Activity) context);


            }
            else if (uri.getHost().equals("special_topic") && (uri.getPathSegments().get(0)).equals("detail") ){
                // Reached only for host special_topic whose first path segment is detail. The id
                // is forwarded as a string.
                String movieId = uri.getQueryParameter("id");
                AppRouter.getInstance().build("/video/path/TopicDetailActivity").
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", movieId)
                        .navigation((Activity) context);


            }else if (uri.getHost().equals("fm") && !uri.getPathSegments().isEmpty() && (uri.getPathSegments().get(0)).equals("user")){
                //分享的fm讲师个人主页的deeplink
                String fmDetailId = uri.getQueryParameter("id");
                // Reached only for fm links whose first segment is user, after the album and audio
                // tests have failed.
                AppRouter.getInstance().build("/course/path/LecturerHomepageActivity").
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", fmDetailId)
                        .navigation(context);


            }else if (uri.getHost().equals("fm") && !uri.getPathSegments().isEmpty() && (uri.getPathSegments().get(0)).equals("vod") ){
                //短视频
                String fmDetailId = uri.getQueryParameter("id");
                // fm links whose first segment is vod open the video detail with the id string.
                AppRouter.getInstance().build("/video/path/VideoDetailActivity").
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", fmDetailId)
                        .navigation(context);


            }else if (uri.getHost().equals("draw_talk") && (uri.getPathSegments().get(0)).equals("detail") ){
                //画说的作品详情
                String date = uri.getQueryParameter("date");
                // The id and the date string (null if absent) are wrapped in a BaoBean, which is
                // passed as a Serializable extra.
                String workDetailId = uri.getQueryParameter("id");
                BaoBean baoBean = new BaoBean();
                DateBean dateBean = new DateBean();
                dateBean.setCurrent_day(date);
                baoBean.setDate(dateBean);
                baoBean.setId(workDetailId);

                // This gallery receives only the bean and the NEW_TASK flag.
                AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withSerializable("bean",baoBean)
                        .navigation();

            }
            else if (uri.getHost().equals("treasure") && (uri.getPathSegments().get(0)).equals("detail") ){
                //节目详情
                String date = uri.getQueryParameter("date");
                // Built the same way as the draw_talk bean, but this gallery also gets smy_data
                // true.
                String programId = uri.getQueryParameter("id");

                BaoBean baoBean = new BaoBean();
                DateBean dateBean = new DateBean();
                dateBean.setCurrent_day(date);
                baoBean.setDate(dateBean);
                baoBean.setId(programId);
                AppRouter.getInstance().build("/home/path/BaoGalleryActivity").
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withSerializable("bean",baoBean)
                        .withBoolean("smy_data",true)
                        .navigation();


            }else if (uri.getHost().equals("draw_talk") ){
                //画说
                Intent intent = new Intent(context, AllPaintingActivity.class);
                // draw_talk/detail was handled earlier, so only other draw_talk links land here.
                // No flag is added, so this start relies on the context being able to start
                // activities without NEW_TASK.
                context.startActivity(intent);


            }else if (uri.toString().contains("exhibition/detail")){
                //展览详情 跳转到展览详情页
                String showId = uri.getQueryParameter("id");
                // Substring test on the link text. The id may be null.
                AppRouter.getInstance().build("/narration/path/ShowActivity").
                        withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withString("id", showId)
                        .navigation(context);
            }
            else if (uri.toString().contains("survey/result")){
                // survey/result links and, just below, any survey host both open the stored
                // feedback page URL.
                WebActivity.open((Activity) context,"",H5URLMMKV.get().getFeedback(),0);
            }
            else if (uri.getHost().equals("survey") ){
                // Reads the URL from H5URLMMKV on each call rather than caching it.
                WebActivity.open((Activity) context,"",H5URLMMKV.get().getFeedback(),0);
            }

            else if (uri.getHost().equals("notify") ){
                //消息
                AppRouter.getInstance().build("/User/path/MessageActivity_New").navigation((Activity) context,new LoginNavigationCallbackImpl());

            }
            else if (uri.getHost().equals("search")){
                String keyNumber = uri.getQueryParameter("keyword");
                // keyword may be null if absent and is handed to the search screen unchanged.
                SearchCountryNewActivity.open((Activity) context,keyNumber);
            }
            else if (uri.getHost().equals("coupon")){
                //我的优惠券 deeplink也指向这里
                AppRouter.getInstance().build("/User/path/CouponNewActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(context,new LoginNavigationCallbackImpl());
            }
            else if (uri.getHost().equals("destination")){
                try {
                    // Values are copied into final locals so the Runnable can read them later.
                    final String city_id = uri.getQueryParameter("destination_city_id");
                    final String name = uri.getQueryParameter("destination_city_name");
                    // The post runs 300 ms later on the root view's queue. The try only covers
                    // scheduling, so exceptions thrown inside run are not caught here.
                    mRoot.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TabClickEvent event = new TabClickEvent();
                            event.setType(4);
                            event.setDestination_city_id(city_id);
                            event.setTitle_name(name);
                            EventBus.getDefault().post(event);
                        }
                    },300);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            else if (uri.getHost().equals("suggestion")){
                //支持分享建议
                ARouter.getInstance().build("/User/path/FeedbackHistoryActivity")
                        .navigation();
            }

            else if (uri.toString().contains("travel_agency_task/im_session_index")){
                // Opens the conversation screen with no extras.
                ARouter.getInstance().build("/guide/path/SmyConversationActivity")
                        .navigation();
            }

            else if (uri.getHost().equals("gold_tour_order")){
                //跳转到订单列表
                AppRouter.getInstance().build("/User/path/GoldSayOrderActivity")
                        .withInt("smy_id", 2)
                        .withInt("smy_type", -1)
                        .navigation((Activity)context, new LoginNavigationCallbackImpl());

            }else if (uri.toString().contains("gold_tour/travel_detail")
                    && uri.getQueryParameter("card_id") != null){
                //跳转到行程详情
                ARouter.getInstance().build("/home/path/TripDetailActivity")
                        .withString("id",uri.getQueryParameter("card_id"))
                        .navigation();

            }else if (uri.toString().contains("gold_tour/teacher")
                    && uri.getQueryParameter("id") != null){
                //跳转到导游主页
                String guiderId = uri.getQueryParameter("id");

                // gold_tour/teacher_rank links were taken earlier, so this catches the remaining
                // teacher links that carry an id.
                AppRouter.getInstance().build("/course/path/TourGuiderHomepageActivity")
                        .withString("id",guiderId)
                        .navigation(context);
            }else if (uri.toString().contains("yx_product/all")){
                // type_id is passed as a string and may be null.
                String typeId = uri.getQueryParameter("type_id");

                AppRouter.getInstance().build("/home/path/ResearchProductActivity")
                        .withString("smy_id",typeId)
                        .navigation();
            }
            else if (uri.toString().contains("old_build/scenic_info")){
                // The id query becomes smy_id as a string.
                String scenic_id = uri.getQueryParameter("id");

                AppRouter.getInstance().build("/narration/path/AncientBuildScenicHomeActivity")
                        .withString("smy_id",scenic_id)
                        .navigation();
            }else if (uri.toString().contains("yx_tour/travel_detail")){
                String id = uri.getQueryParameter("card_id");
                // is_order defaults to 1 when missing or non-numeric. For example, is_order=0
                // gives 0, and no is_order gives 1.
                String order_id = uri.getQueryParameter("is_order");

                //跳转到行程详情
                ARouter.getInstance().build("/home/path/TripDetailActivity")
                        .withInt("smy_type",1)
                        .withString("id",id)
                        .withInt("is_order",order_id != null && TextUtil.isNumeric(order_id) ? Integer.parseInt(order_id) : 1)
                        .navigation();


            }else if (uri.toString().contains("activation/activate")){
                // The activation code is forwarded unchanged as smy_id.
                String id = uri.getQueryParameter("code");

                //激活码
                ARouter.getInstance().build("/User/path/ActivationCodeActivity")
                        .withString("smy_id",id)
                        .navigation();


            }else if (uri.toString().contains("gold_tour/fenxiao_apply")){
                //申请推广员落地页
                AppRouter.getInstance().build("/User/path/ApplyPromoterLandingPageActivity")
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());

            }else if (uri.toString().contains("course/index")){
                //跳转到课程列表
                AppRouter.getInstance().build("/guide/path/AllCourseNewActivity")
                        .navigation();

            }else if (uri.toString().contains("tour_word/index")){
                //跳转到投稿
                AppRouter.getInstance().build("/guide/path/TourWordActivity")
                        .navigation();

            }else if (uri.toString().contains("shop/select_index")){
                //商城
                String shopID = "";
                // type_id is read only when the literal text "type_id=" appears. Otherwise smy_id
                // stays "".
                if (uri.toString().contains("type_id=")){
                    shopID = uri.getQueryParameter("type_id");
                }
                AppRouter.getInstance().build("/home/path/ShoppingHomeActivity")
                        .withString("smy_id",shopID)
                        .navigation();

            }else if (uri.toString().contains("tour_product_guider/index")){
                //产品预约发言
                String guiderID = "";
                String productID = "";
                // Each id defaults to "" unless its key text appears in the link.
                if (uri.toString().contains("guider_id=")){
                    guiderID = uri.getQueryParameter("guider_id");
                }
                if (uri.toString().contains("product_id=")){
                    productID = uri.getQueryParameter("product_id");
                }
                // A null or empty product id opens the screen without smy_id. Otherwise a numeric
                // id is parsed and anything else becomes 0.
                if (productID == null || productID.isEmpty()){
                    AppRouter.getInstance().build("/home/path/AppointmentSpeakerActivity")
                            .withString("from_user_id",guiderID)
                            .navigation();
                }else {
                    AppRouter.getInstance().build("/home/path/AppointmentSpeakerActivity")
                            .withString("from_user_id",guiderID)
                            .withInt("smy_id",TextUtil.isNumeric(productID) ?  Integer.parseInt(productID) : 0)
                            .navigation();
                }

            }else if (uri.toString().contains("guider_associate/index")){
                //导游协会
                AppRouter.getInstance().build("/guide/path/TourGuideAssociationActivity")
                        .navigation();

            }else if (uri.toString().contains("tour_guider/index")){
                //导游花园
                AppRouter.getInstance().build("/guide/path/TourGuideGardenActivity")
                        .navigation();

            }else if (uri.toString().contains("guide_vip/index")){
                //vip导游
                AppRouter.getInstance().build("/guide/path/TourGuideVipActivity")
                        .navigation();

            }else if (uri.toString().contains("travel_agency/index")){
                //指向旅行社列表
                AppRouter.getInstance().build("/guide/path/TravelAgencyListActivity")
                        .navigation();

            }else if (uri.toString().contains("guide_certification/edit")){
                //跳转到导游认证
                AppRouter.getInstance().build("/guide/path/NoviceTourPersonalActivity")
                        .navigation((Activity) context, new LoginNavigationCallbackImpl());

            }else if (uri.getScheme().equals("https") || uri.getScheme().equals("http")){
                // This is the fallback for web links that no earlier test matched. Only an exact
                // text match with the stored VIP center URL is treated as the VIP center. Links
                // with other schemes that reach here open nothing.
                if (uri.toString().equals(H5URLMMKV.get().getMember_vip_center())){
                    HashMap<String, String> banner_vip_click = new HashMap<>();
                    banner_vip_click.put("banner_vip_click", "banner vip 点击数");
                    // Records the analytics event before navigating, with a fixed key and label
                    // map.
                    MobclickAgent.onEvent(context, "vip_baobiao1", banner_vip_click);
                    SmyContextKt.gotoVipCenter(context);
                }
                else {
                    // Any other web link opens in WebActivity, with the caller's event id
                    // attached.
                    WebActivity.open((Activity) context,umeng_event_id, uri.toString(), 0);
                }
            }
        }


    }

}
