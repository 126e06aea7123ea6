/*
 * Checks the home page against the server while logged in: the student and enquiry counts, and the
 * first ten materials with their picture, copy, share and save. It also pages through the
 * materials screen. savesOnePicture is shared by three tests: it grants storage permissions and
 * checks that the album grows by one picture. The server's values are read before the screen
 * starts, so each shown text has a value to match.
 */
package com.velrarex.jkjl_ter.home;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.velrarex.jkjl_ter.AppDriver;
import com.velrarex.jkjl_ter.MainActivity;
import com.velrarex.jkjl_ter.activity.MaterialsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the logged-in home page's counts and materials, and the whole materials list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTheCoachsCountsAndFirstPageOfMaterials() {
        // Logging in first lets the coach's counts be fetched before the home screen starts.
        AppDriver.login();
        JSONObject num = AppDriver.post("/jljl/api/homePage/getHomePageNumber", "jlId=1");
        JSONObject today = AppDriver.post("/jljl/api/studentinquiry/getAppAccompanyCount", "jlId=1&time=" + LocalDate.now());
        AppDriver driver = new AppDriver();
        driver.start(MainActivity.class);
        driver.waitFor("the student count", () -> !driver.text("tv_student_num").isEmpty());
        driver.waitFor("the enquiry count", () -> !driver.text("tv_clue_num").isEmpty());
        driver.waitForRows("recyclerView", 10);

        assertTrue(driver.text("tv_login").contains("王教练"));
        assertEquals(num.getString("stuNum"), driver.text("tv_student_num"));
        // Counts above 1 keep the match from passing on an empty or default value.
        assertTrue(num.getIntValue("stuNum") > 1);
        assertEquals(today.getString("data"), driver.text("tv_clue_num"));
        assertTrue(today.getIntValue("data") > 1);
        assertEquals(10, driver.rows("recyclerView"));

        ImageView picture = (ImageView) driver.find("iv_image");
        // The wait holds until the shown picture is the server's 320 by 180 bitmap, not whatever
        // drawable was set earlier.
        driver.waitFor("the server's picture", () -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight() == 180);
        assertEquals(320, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        savesOnePicture(driver);

        String first = driver.text("tv_title");
        driver.tap("tv_copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        driver.tap("tv_share");
        driver.waitFor("the share", () -> AppDriver.toast() != null && AppDriver.toast().contains("分享"));
        assertEquals("WEIXIN_CIRCLE 分享成功啦", AppDriver.toast());
    }

    /** 保存图文 on the first row writes its picture to the camera's album. */
    private static void savesOnePicture(AppDriver driver) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counting the album before the save makes the check relative to whatever earlier saves
        // left there.
        int saved = AppDriver.cameraPictures();
        driver.tap("tv_save");
        driver.waitForToast("文字已复制，图片已保存至相册");
        assertEquals(saved + 1, AppDriver.cameraPictures());
    }

    @Test
    public void savingMakesTheAlbumFolderWhenThePhoneHasNone() {
        AppDriver driver = AppDriver.startLoggedIn();
        // File.delete removes a folder only if it exists and is empty, so this also asserts that
        // the folder was there and empty before the save has to make it again.
        assertTrue(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera").delete());
        driver.waitForRows("recyclerView", 10);
        savesOnePicture(driver);
    }

    @Test
    public void materialsScreenPagesThroughTheWholeList() {
        AppDriver driver = AppDriver.startLoggedIn();
        assertTrue(driver.tap("ll_source") instanceof MaterialsActivity);
        driver.waitForRows("recyclerView", 10);
        assertEquals(10, driver.rows("recyclerView"));

        ((SmartRefreshLayout) driver.find("refreshLayout")).autoLoadMore();
        // Load more waits for an 11th row. The second page adds two rows, making 12, and saving
        // must then work from this screen too.
        driver.waitForRows("recyclerView", 11);
        int all = driver.rows("recyclerView");
        assertEquals(12, all);
        savesOnePicture(driver);

        // The last page came back short, so there is no more to load; a refresh starts again.
        ((SmartRefreshLayout) driver.find("refreshLayout")).autoRefresh();
        driver.waitFor("the first page again", () -> driver.rows("recyclerView") == 10);
        assertEquals(10, driver.rows("recyclerView"));
    }
}
