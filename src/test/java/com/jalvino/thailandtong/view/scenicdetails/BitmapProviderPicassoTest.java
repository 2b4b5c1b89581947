/*
 * Tests how BitmapProviderPicasso finds a plane-map tile: it reads a file from a local scenic
 * directory when one exists there, and otherwise fetches the tile from the backend with the tile's
 * timestamp as the query. setUp serves one tile file, builds a one-entry tile list for row 2 and
 * column 3, and gives the provider the backend's base URL and the local directory. The tile helper
 * fills the URL pattern from the row and column and calls the provider on a worker thread. The
 * backend's recorded requests then show whether the network was used.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.util.Base64;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvino.thailandtong.bean.response.TileBean;
import com.jalvino.thailandtong.widget.tileview.tiles.Tile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import server.BackendServer;

/**
 * The plane map's tiles: a tile is read from the scenic's downloaded copy when there is one, else
 * fetched from the tile host with the tile's timestamp, so a changed tile is not served stale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationOld.class)
public class BitmapProviderPicassoTest {

    /**
     * The same image bytes are served by the backend and written as the local copy, so both paths
     * return a decodable bitmap.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;
    private BaseApplicationOld app;
    private File local;
    private BitmapProviderPicasso provider;

    @Before
    public void setUp() throws Exception {
        app = BaseLayerTestSupport.start();
        // The backend's files and the local scenic directory are kept in separate folders, so a
        // local copy can only come from the second test's write.
        File data = folder.newFolder("backend");
        backend = BaseLayerTestSupport.backend(data);
        BaseLayerTestSupport.serve(data, "tiles/7/2_3.png", PNG);
        local = folder.newFolder("scenics");
        // The only tile entry is row 2, column 3 with timestamp "1700"; the provider matches a
        // requested tile against this list to find its timestamp.
        List<TileBean> tiles = new Gson().fromJson("[{\"row\":2,\"col\":3,\"timestamp\":\"1700\"}]",
                new TypeToken<List<TileBean>>() {}.getType());
        // The trailing slash lets the local directory be joined with a tile's relative path, such
        // as tiles/7/2_3.png.
        provider = new BitmapProviderPicasso(backend.getBaseUrl(), local.getPath() + "/", tiles);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The tile view asks off the main thread. */
    private Bitmap tile(int row, int column) throws Exception {
        // The pattern is filled with the row and the column, so row 2 and column 3 give
        // tiles/7/2_3.png.
        Tile tile = new Tile(row, column, backend.getBaseUrl() + "tiles/7/%d_%d.png");
        return Executors.newSingleThreadExecutor().submit(() -> provider.getBitmap(tile, app)).get();
    }

    @Test
    public void aTileNotDownloadedComesFromTheHostWithItsTimestamp() throws Exception {
        assertNotNull(tile(2, 3));
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(r -> r.path.equals("/tiles/7/2_3.png")).findFirst().get();
        // The whole query is the bare timestamp, so a tile whose timestamp changes is requested at
        // a new address.
        assertEquals("1700", request.query);
    }

    @Test
    public void aDownloadedTileIsReadFromTheScenicsCopy() throws Exception {
        File copy = new File(local, "tiles/7/2_3.png");
        // mkdirs must create the tiles/7 directories, since the folder is new in every test.
        assertTrue(copy.getParentFile().mkdirs());
        Files.write(copy.toPath(), PNG);
        assertNotNull(tile(2, 3));
        // With a local copy present, not a single request reaches the backend.
        assertTrue(backend.getRequests().isEmpty());
    }
}
