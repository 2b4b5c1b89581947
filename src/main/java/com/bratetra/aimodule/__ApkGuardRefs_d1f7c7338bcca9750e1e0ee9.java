/*
 * Resolves an integer code to a Class object for this package's types and their nested and
 * numbered inner classes through one static lookup. The codes run without gaps from 1304 to 1382,
 * 79 entries in all, and each returns one class literal. Any other code returns null. The table
 * holds no state, so calls need no order and may come from any thread.
 */
package com.bratetra.aimodule;

/**
 * Final, with only a static method, so it is used through the class and never extended.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9
{
  /**
   * Picks the class by exact match on the code. For example, get(1309) returns
   * AiMainActivity.class and get(1310) returns AiMainActivity$1.class, the next entry. Callers
   * must check for null, because the raw Class return gives no other sign of an unknown code.
   */
  public static Class get(int paramInt)
  {
    switch (paramInt)
    {
    // Any code outside 1304 to 1382 lands here, such as 1303 or 1383. The album subpackage's own
    // table answers 1383.
    default: 
      return null;
    // Codes follow the class names in text order, and each type is followed by its nested and
    // numbered classes, from AiBasisResponse here to UploadPictureResponse at the end.
    case 1304: 
      return AiBasisResponse.class;
    case 1305: 
      return AiBasisResponse.Result.class;
    case 1306: 
      return AiBasisResponse$Result$1.class;
    case 1307: 
      return AiBasisResponse.Suggest.class;
    case 1308: 
      return AiBasisResponse$Suggest$1.class;
    case 1309: 
      return AiMainActivity.class;
    case 1310: 
      return AiMainActivity$1.class;
    case 1311: 
      return AiMainActivity$2.class;
    case 1312: 
      return AiMainActivity$3.class;
    case 1313: 
      return AiMainActivity$4.class;
    case 1314: 
      return AiMainActivity$5.class;
    case 1315: 
      return AiModuleContext.class;
    case 1316: 
      return CameraHelperBaseImpl.class;
    case 1317: 
      return CameraHelperGBImpl.class;
    case 1318: 
      return CameraManager.class;
    case 1319: 
      return CameraManager$1.class;
    case 1320: 
      return CameraManager.CameraDirection.class;
    case 1321: 
      return CameraManager.FlashLigthStatus.class;
    case 1322: 
      return IActivityLifiCycle.class;
    case 1323: 
      return ICameraHelper.class;
    case 1324: 
      return ICameraOperation.class;
    case 1325: 
      return MyHolder.class;
    case 1326: 
      return PhotoTypeAdapter.class;
    case 1327: 
      return PhotoTypeAdapter$1.class;
    case 1328: 
      return PhotoTypeAdapter.IItemClick.class;
    case 1329: 
      return PlantResponse.class;
    case 1330: 
      return PlantResponse.Result.class;
    case 1331: 
      return PlantResponse$Result$1.class;
    case 1332: 
      return RecognizeActivity.class;
    case 1333: 
      return RecognizeActivity$1.class;
    case 1334: 
      return RecognizeActivity$1$1.class;
    case 1335: 
      return RecognizeActivity$2.class;
    case 1336: 
      return RecognizeActivity$3.class;
    case 1337: 
      return RecognizeActivity$4.class;
    case 1338: 
      return RecognizeActivity$5.class;
    case 1339: 
      return RecognizeActivity$6.class;
    case 1340: 
      return RecognizeResponse.class;
    case 1341: 
      return RecognizeResponse.RecognizeResult.class;
    case 1342: 
      return RecognizeResponse$RecognizeResult$1.class;
    case 1343: 
      return RecognizeResultAdapter.class;
    case 1344: 
      return RecognizeResultAdapter$1.class;
    case 1345: 
      return RecognizeResultAdapter$2.class;
    case 1346: 
      return RecognizeResultHolder.class;
    case 1347: 
      return ReportErrorActivity.class;
    case 1348: 
      return ReportErrorActivity$1.class;
    // Text order puts $10 right after $1, so ReportErrorActivity$10 takes 1349 and $2 follows at
    // 1350.
    case 1349: 
      return ReportErrorActivity$10.class;
    case 1350: 
      return ReportErrorActivity$2.class;
    case 1351: 
      return ReportErrorActivity$3.class;
    case 1352: 
      return ReportErrorActivity$4.class;
    case 1353: 
      return ReportErrorActivity$5.class;
    case 1354: 
      return ReportErrorActivity$6.class;
    case 1355: 
      return ReportErrorActivity$7.class;
    case 1356: 
      return ReportErrorActivity$8.class;
    case 1357: 
      return ReportErrorActivity$9.class;
    case 1358: 
      return ReportErrorPictureItem.class;
    case 1359: 
      return ReportErrorPictureItem$1.class;
    case 1360: 
      return ReportErrorPictureItem$2.class;
    case 1361: 
      return ReportPictureAdapter.class;
    case 1362: 
      return SensorControler.class;
    case 1363: 
      return SensorControler.CameraFocusListener.class;
    case 1364: 
      return ShareRecognizeResult.class;
    case 1365: 
      return ShareRecognizeResult$1.class;
    case 1366: 
      return ShareRecognizeResult$2.class;
    case 1367: 
      return ShareRecognizeResult$3.class;
    case 1368: 
      return ShareRecognizeResult$4.class;
    case 1369: 
      return TakePhotoActivity.class;
    case 1370: 
      return TakePhotoActivity$1.class;
    case 1371: 
      return TakePhotoActivity$1$1.class;
    case 1372: 
      return TakePhotoActivity$1$1$1.class;
    case 1373: 
      return TakePhotoActivity$2.class;
    case 1374: 
      return TakePhotoActivity$3.class;
    case 1375: 
      return TakePhotoActivity$3$1.class;
    case 1376: 
      return TakePhotoActivity$4.class;
    case 1377: 
      return TakePhotoActivity$5.class;
    case 1378: 
      return TakePhotoActivity$6.class;
    case 1379: 
      return TakePhotoActivity$7.class;
    case 1380: 
      return UploadPictureResponse.class;
    case 1381: 
      return UploadPictureResponse.RecognizeResult.class;
    // This last entry makes 1382 the highest code the table answers; the album table starts at the
    // next number, 1383.
    case 1382: 
      return UploadPictureResponse$RecognizeResult$1.class;
    }
  }
}
