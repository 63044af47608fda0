// Stand-in for Android's download service, over Robolectric's (whose queued downloads the host
// runs, see AppHost): a query answers with the columns Android's does (id, status, bytes, sizes,
// local file name and URI, title), where Robolectric's leaves the id and local file name out.
package shadows;

import android.app.DownloadManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

@Implements(DownloadManager.class)
public class ShadowSystemDownloads extends ShadowDownloadManager {

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ((ShadowRequest) Shadow.extract(request)).setStatus(DownloadManager.STATUS_PENDING);
        return id;
    }

    @Implementation
    @Override
    protected Cursor query(DownloadManager.Query query) {
        long[] ids = ReflectionHelpers.getField(query, "mIds");
        Map<Long, DownloadManager.Request> queued = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                DownloadManager.COLUMN_LOCAL_FILENAME, DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_URI,
                DownloadManager.COLUMN_TITLE});
        for (Map.Entry<Long, DownloadManager.Request> e : queued.entrySet()) {
            if (ids != null && !java.util.Arrays.stream(ids).anyMatch(id -> id == e.getKey())) continue;
            ShadowRequest r = Shadow.extract(e.getValue());
            cursor.addRow(new Object[]{e.getKey(), r.getStatus(), r.getBytesSoFar(), r.getTotalSize(),
                    r.getDestination().getPath(), r.getDestination().toString(), r.getUri().toString(), String.valueOf(r.getTitle())});
        }
        return cursor;
    }
}
