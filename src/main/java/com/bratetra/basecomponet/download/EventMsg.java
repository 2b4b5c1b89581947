/*
 * Turns each download-listener callback into a DownloadEvent and posts it on EventBus's default
 * bus. Each callback copies identifying fields from the ScenicZipInfo it receives and sets a
 * numeric status: 4 for progress, 5 for completion, 3 for pause, 20 for delete, 2 for cancel, and
 * the error code for failure. For files of type "kudan" the event id is the file id instead of the
 * scenic id. Cancel and failure also change the static task maps on SmdownloadService: cancel
 * removes the task from mDownloaderMap, and failure moves it into autoPauseDownloaderMap.
 */
package com.bratetra.basecomponet.download;

import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.bratetra.basecomponet.download.core.DownloadTask;
import com.bratetra.basecomponet.download.core.SmdownloadService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own, and every callback builds a fresh event, so one instance can serve
 * any number of tasks.
 */
public class EventMsg implements DownloadTask.OnDownloadListener {

    @Override
    public void onDownloadProgress(ScenicZipInfo scenicZip) {

        // "fm" downloads take their percent from the info's own progress field, while every other
        // type computes it from byte counts. The constant-first equals sends a null file type to
        // the else branch.
        if ("fm".equals(scenicZip.getFileType())){
            XLog.i("ycc","edddtypua=ing8989");
            DownloadEvent event = new DownloadEvent();

            event.setScenicName(scenicZip.getScenicName());
            event.setId(scenicZip.getScenicId());
            event.setUrl(scenicZip.getUrl());
            event.setPid(scenicZip.getCityId());
            event.setCid(scenicZip.getCountryId());
            event.setFileId(scenicZip.getFileId());
            event.setFileType(scenicZip.getFileType());

            event.setLoadedFileLenght(scenicZip.getLoadedFileLength());
            // Locale.ROOT fixes the decimal separator to '.', so Float.parseFloat can read the
            // text back. The ".0" pattern rounds to one decimal: 42.37 becomes "42.4", and 0.37
            // becomes ".4", which parses as 0.4.
            DecimalFormat decimalFormat = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.ROOT));
            float progress1 = Float.parseFloat(decimalFormat.format(scenicZip.getProgress()));

            event.setProgress(progress1);
            event.setStatus(4);

            EventBus.getDefault().post(event);
        }else {
            XLog.i("ycc","edddteevva=ing8989");
            DownloadEvent event = new DownloadEvent();

            event.setScenicName(scenicZip.getScenicName());
            if (scenicZip.getFileType()!=null&&scenicZip.getFileType().equals("kudan")){// kudan packages are keyed by file id
                event.setId(scenicZip.getFileId());
            }else {
                event.setId(scenicZip.getScenicId());
            }
            event.setUrl(scenicZip.getUrl());
            event.setPid(scenicZip.getCityId());
            event.setCid(scenicZip.getCountryId());
            event.setFileId(scenicZip.getFileId());
            event.setFileType(scenicZip.getFileType());

            event.setLoadedFileLenght(scenicZip.getLoadedFileLength());
            DecimalFormat decimalFormat = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.ROOT));
            // With a zero total the method returns before posting, so no progress event is sent
            // until the total length is nonzero.
            if(scenicZip.getOriginalFileLength() == 0){
                return;
            }
            // Float math keeps the fraction: 3,000 of 8,000 bytes gives 37.5, and 1,000 of 3,000
            // gives 33.333…, which is formatted to "33.3".
            float percent = (scenicZip.getLoadedFileLength()*100.f)/ scenicZip.getOriginalFileLength();
            String progress = decimalFormat.format(percent);
            // If parsing fails, the stack trace is printed and the event is still posted without a
            // progress value set here.
            try {
                event.setProgress(Float.parseFloat(progress));
            }catch (Exception e){
                e.printStackTrace();
            }
            event.setStatus(4);

            EventBus.getDefault().post(event);
        }

    }

    @Override
    public void onDownloadCompleted(ScenicZipInfo scenicZip) {
        XLog.i("DownloadService", "onDownloadCompleted");
        DownloadEvent event = new DownloadEvent();

        event.setScenicName(scenicZip.getScenicName());
        if (scenicZip.getFileType()!=null&&scenicZip.getFileType().equals("kudan")){// kudan packages are keyed by file id
            event.setId(scenicZip.getFileId());
        }else {
            event.setId(scenicZip.getScenicId());
        }
        event.setUrl(scenicZip.getUrl());
        event.setFileId(scenicZip.getFileId());
        event.setFileType(scenicZip.getFileType());

        event.setPid(scenicZip.getCityId());
        event.setCid(scenicZip.getCountryId());
        // Completion reports 100 whatever the byte counts are, and this is the only callback that
        // sets the path, which it takes from the info's folder.
        event.setProgress(100);
        event.setLoadedFileLenght(scenicZip.getLoadedFileLength());
        event.setStatus(5);
        event.setPath(scenicZip.getFolder());
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDownloadPaused(ScenicZipInfo task) {
        XLog.i("DownloadService", "onDownloadPaused");
        DownloadEvent event = new DownloadEvent();
        // Pause uses getId(), the info's generated row id, not the scenic or file id the other
        // callbacks use, and it copies no other identifying fields.
        event.setId(task.getId());
       // Long division by zero would throw ArithmeticException, so a zero total returns without
       // posting.
       if(task.getOriginalFileLength() == 0){
            return;
       }
        // Integer math truncates: 2,999 of 8,000 bytes gives 299,900 / 8,000 = 37, not 37.5.
        event.setProgress((int) (task.getLoadedFileLength() * 100 / task.getOriginalFileLength()));
        event.setStatus(3);

        EventBus.getDefault().post(event);
    }

    @Override
    public void onDownloadDelete(String fileType) {
        XLog.i("DownloadService", "onDownloadDelete");
        DownloadEvent event = new DownloadEvent();
        // Only the file type and the status are set, with no id, name or url.
        event.setFileType(fileType);
        event.setStatus(20);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDownloadCanceled(ScenicZipInfo scenicZip) {
        XLog.i("DownloadService", "onDownloadCanceled");
        DownloadEvent event = new DownloadEvent();

        event.setScenicName(scenicZip.getScenicName());
        if (scenicZip.getFileType()!=null&&scenicZip.getFileType().equals("kudan")){// kudan packages are keyed by file id
            event.setId(scenicZip.getFileId());
        }else {
            event.setId(scenicZip.getScenicId());
        }
        // The removal key is whichever id was chosen just above, so this line must come after the
        // kudan check: kudan files remove by file id, all others by scenic id.
        SmdownloadService.mDownloaderMap.remove(event.getId());
        event.setUrl(scenicZip.getUrl());
        event.setCid(scenicZip.getCountryId());
        event.setPid(scenicZip.getCityId());
        event.setStatus(2);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onDownloadFailed(int errorCode, ScenicZipInfo task) {
        XLog.i("DownloadService", "Eventmsg任务" + task.getScenicName() + "下载失败，移除下载任务，并把任务加入到autoPauseDownloaderMap");
        int id = task.getScenicId();
        // A zero scenic id ends the callback before any map change or event.
        if (id == 0){
            return;
        }
        // The task is looked up by scenic id even for kudan files, and it is re-keyed in
        // autoPauseDownloaderMap by the id's decimal string, so 57 becomes "57".
        if (SmdownloadService.mDownloaderMap.containsKey(id)){
            DownloadTask removeTask = SmdownloadService.mDownloaderMap.remove(id);
            SmdownloadService.autoPauseDownloaderMap.put(""+id,removeTask);
        }

        DownloadEvent event = new DownloadEvent();
        event.setStatus(31);
        event.setScenicName(task.getScenicName());
        if (task.getFileType()!=null&&task.getFileType().equals("kudan")){// kudan packages are keyed by file id
            event.setId(task.getFileId());
        }else {
            event.setId(task.getScenicId());
        }
        event.setUrl(task.getUrl());
        event.setPid(task.getCityId());
        event.setCid(task.getCountryId());
        event.setLoadedFileLenght(task.getLoadedFileLength());
        // The map move has already happened, so with a zero total the task is parked but no
        // failure event is posted. The check also keeps the long division below from throwing.
        if(task.getOriginalFileLength() == 0){
            return;
        }
        // Truncating integer percent, computed the same way as in onDownloadPaused.
        event.setProgress((int) (task.getLoadedFileLength() * 100 / task.getOriginalFileLength()));
        // The status ends up as the raw error code, replacing the 31 set earlier, and the same
        // code is also sent as a string.
        event.setStatus(errorCode);
        event.setErrorCode(errorCode + "");
        event.setErrorMsg(task.getErrorMsg());
        event.setFileType(task.getFileType());

        EventBus.getDefault().post(event);
    }
}
