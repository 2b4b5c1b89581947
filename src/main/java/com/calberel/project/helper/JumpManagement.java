/*
 * Picks and opens one start screen from the variant code held in BaseApplicationOld.APP_VEST.
 * Callers get the shared object through getInstance and call jump with the current Activity. jump
 * reads the variant code and the global BaseApplication.activity_status string, builds a route
 * with AppRouter, adds any extra such as an id, and navigates. Many branches do nothing when
 * activity_status is "1", and a code not listed opens nothing.
 */
package com.calberel.project.helper;

import android.app.Activity;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.ex.SmyContextKt;

public class JumpManagement {

    /**
     * Returns the same object on every call, created when the class is initialised.
     */
    public static JumpManagement getInstance() {
        return instance;
    }

    /**
     * Set during class initialisation, so it is ready before getInstance can run even though it is
     * declared after it.
     */
    static JumpManagement instance = new JumpManagement();

    // Opens the entry page that belongs to the current app variant
    public void jump(Activity activity) {
        // There is no default branch, so a code not listed here leaves the screen unchanged.
        switch (BaseApplicationOld.APP_VEST) {
            case 2224:
                // The guard is "1".equals(...), so a null status still navigates and only the
                // exact string "1" blocks it.
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").navigation(activity);
                break;
            // This branch calls navigation without the Activity, unlike most branches, and adds an
            // int type of 1 to the route.
            case 2223:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/fm/path/FmClassActivity").withInt("type", 1).navigation();
                break;

            case 2225:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id","2230").navigation(activity);
                break;
            // Same route as 556 and 555 with a different id, but it opens without checking
            // activity_status.
            case 557:
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "700").navigation(activity);
                break;

            // With status "1" nothing opens; with "0" or null, ScenicHomeActivity2 opens with id
            // "1331".
            case 556:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                            .withString("id", "1331").navigation(activity);
                break;
            case 555:
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "2041").navigation(activity);
                break;

            // Uses the same scenic spot route as 2224, but adds fromTypeId 2 and skips the status
            // check.
            case 55:
                AppRouter.getInstance().build("/dest/path/ScenicSpotActivity").withInt("fromTypeId", 2).navigation(activity);
                break;
            case 88:
                AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").navigation();
                break;

            case 16:
                AppRouter.getInstance().build("/home/path/BaoGalleryActivity").navigation();
                break;

            case 8:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "1930").navigation(activity);
                break;
            case 92:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "916").navigation(activity);
                break;
            case 77:
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "2296").navigation(activity);
                break;
            case 63:
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2").withString("id", "933").navigation(activity);
                break;
            // Same gallery route as 88, but here the route opens only when activity_status is not
            // "1".
            case 4:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").navigation();
                break;
            case 1112:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/narration/path/ScenicDetailActivity").withString("id","886").navigation(activity);

                break;
            case 20:
                if (!"1".equals(BaseApplication.activity_status))
                    AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id","10734").navigation(activity);

                break;
            case 21:
                AppRouter.getInstance().build("/narration/path/MuseumDetailActivity").withString("id","2725").navigation(activity);
                break;
            // The one branch that does not use AppRouter; it passes the Activity to goElderMode
            // instead.
            case 100:
                SmyContextKt.goElderMode (activity);
                break;
            // Opens without an Activity and without the status check.
            case 99:
                AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation();
                break;
        }
    }


}
