/*
 * Maps a numeric id to one of the narration view-model package's classes through a single switch,
 * and returns null for ids it does not know. The ids run without gaps from 1698 to 1763. The sixty
 * numbered lambda classes come first, then the factory, then the view model and four of its nested
 * types. Callers get back a Class object only; nothing is instantiated.
 */
package com.bratetra.narration.viewmodel;

public final class NarrationClassRefs {
   /**
    * Looks the id up in the switch below. Case order has no effect on the result because Java
    * requires each case label to be distinct, and any id outside 1698–1763 falls through to the
    * null return.
    */
   public static Class get(final int id) {
      switch(id){
         // Lambda classes follow id = 1697 + their two-digit suffix, so Lambda01 is 1698, Lambda23
         // is 1720 and the last one, Lambda60, is 1757.
         case 1720: return com.bratetra.narration.viewmodel.NarrationViewModelLambda23.class;
         case 1738: return com.bratetra.narration.viewmodel.NarrationViewModelLambda41.class;
         // 1758 is the factory, the only entry placed between the lambda range and the view
         // model's own ids.
         case 1758: return com.bratetra.narration.viewmodel.NarrationFactory.class;
         case 1750: return com.bratetra.narration.viewmodel.NarrationViewModelLambda53.class;
         case 1742: return com.bratetra.narration.viewmodel.NarrationViewModelLambda45.class;
         case 1735: return com.bratetra.narration.viewmodel.NarrationViewModelLambda38.class;
         case 1747: return com.bratetra.narration.viewmodel.NarrationViewModelLambda50.class;
         case 1730: return com.bratetra.narration.viewmodel.NarrationViewModelLambda33.class;
         case 1740: return com.bratetra.narration.viewmodel.NarrationViewModelLambda43.class;
         case 1733: return com.bratetra.narration.viewmodel.NarrationViewModelLambda36.class;
         case 1719: return com.bratetra.narration.viewmodel.NarrationViewModelLambda22.class;
         case 1746: return com.bratetra.narration.viewmodel.NarrationViewModelLambda49.class;
         case 1700: return com.bratetra.narration.viewmodel.NarrationViewModelLambda03.class;
         case 1748: return com.bratetra.narration.viewmodel.NarrationViewModelLambda51.class;
         case 1710: return com.bratetra.narration.viewmodel.NarrationViewModelLambda13.class;
         case 1752: return com.bratetra.narration.viewmodel.NarrationViewModelLambda55.class;
         case 1701: return com.bratetra.narration.viewmodel.NarrationViewModelLambda04.class;
         case 1739: return com.bratetra.narration.viewmodel.NarrationViewModelLambda42.class;
         case 1711: return com.bratetra.narration.viewmodel.NarrationViewModelLambda14.class;
         case 1703: return com.bratetra.narration.viewmodel.NarrationViewModelLambda06.class;
         case 1724: return com.bratetra.narration.viewmodel.NarrationViewModelLambda27.class;
         case 1732: return com.bratetra.narration.viewmodel.NarrationViewModelLambda35.class;
         case 1751: return com.bratetra.narration.viewmodel.NarrationViewModelLambda54.class;
         case 1727: return com.bratetra.narration.viewmodel.NarrationViewModelLambda30.class;
         case 1753: return com.bratetra.narration.viewmodel.NarrationViewModelLambda56.class;
         case 1737: return com.bratetra.narration.viewmodel.NarrationViewModelLambda40.class;
         // 1759 is the view model itself, and 1760 to 1763 are its nested types AnonymousClass1,
         // IRefreshMydata, OnCommitScenicPictureListener and OnUploadImageListener, in that id
         // order.
         case 1759: return com.bratetra.narration.viewmodel.NarrationVIewModel.class;
         case 1760: return com.bratetra.narration.viewmodel.NarrationVIewModel.AnonymousClass1.class;
         case 1704: return com.bratetra.narration.viewmodel.NarrationViewModelLambda07.class;
         case 1761: return com.bratetra.narration.viewmodel.NarrationVIewModel.IRefreshMydata.class;
         case 1706: return com.bratetra.narration.viewmodel.NarrationViewModelLambda09.class;
         case 1698: return com.bratetra.narration.viewmodel.NarrationViewModelLambda01.class;
         case 1749: return com.bratetra.narration.viewmodel.NarrationViewModelLambda52.class;
         case 1709: return com.bratetra.narration.viewmodel.NarrationViewModelLambda12.class;
         case 1702: return com.bratetra.narration.viewmodel.NarrationViewModelLambda05.class;
         case 1718: return com.bratetra.narration.viewmodel.NarrationViewModelLambda21.class;
         case 1712: return com.bratetra.narration.viewmodel.NarrationViewModelLambda15.class;
         case 1743: return com.bratetra.narration.viewmodel.NarrationViewModelLambda46.class;
         case 1734: return com.bratetra.narration.viewmodel.NarrationViewModelLambda37.class;
         case 1715: return com.bratetra.narration.viewmodel.NarrationViewModelLambda18.class;
         case 1754: return com.bratetra.narration.viewmodel.NarrationViewModelLambda57.class;
         case 1736: return com.bratetra.narration.viewmodel.NarrationViewModelLambda39.class;
         case 1762: return com.bratetra.narration.viewmodel.NarrationVIewModel.OnCommitScenicPictureListener.class;
         case 1745: return com.bratetra.narration.viewmodel.NarrationViewModelLambda48.class;
         case 1717: return com.bratetra.narration.viewmodel.NarrationViewModelLambda20.class;
         case 1741: return com.bratetra.narration.viewmodel.NarrationViewModelLambda44.class;
         case 1728: return com.bratetra.narration.viewmodel.NarrationViewModelLambda31.class;
         case 1708: return com.bratetra.narration.viewmodel.NarrationViewModelLambda11.class;
         case 1716: return com.bratetra.narration.viewmodel.NarrationViewModelLambda19.class;
         case 1731: return com.bratetra.narration.viewmodel.NarrationViewModelLambda34.class;
         case 1714: return com.bratetra.narration.viewmodel.NarrationViewModelLambda17.class;
         case 1713: return com.bratetra.narration.viewmodel.NarrationViewModelLambda16.class;
         case 1729: return com.bratetra.narration.viewmodel.NarrationViewModelLambda32.class;
         case 1699: return com.bratetra.narration.viewmodel.NarrationViewModelLambda02.class;
         case 1725: return com.bratetra.narration.viewmodel.NarrationViewModelLambda28.class;
         case 1763: return com.bratetra.narration.viewmodel.NarrationVIewModel.OnUploadImageListener.class;
         case 1721: return com.bratetra.narration.viewmodel.NarrationViewModelLambda24.class;
         case 1722: return com.bratetra.narration.viewmodel.NarrationViewModelLambda25.class;
         case 1707: return com.bratetra.narration.viewmodel.NarrationViewModelLambda10.class;
         case 1723: return com.bratetra.narration.viewmodel.NarrationViewModelLambda26.class;
         case 1757: return com.bratetra.narration.viewmodel.NarrationViewModelLambda60.class;
         case 1755: return com.bratetra.narration.viewmodel.NarrationViewModelLambda58.class;
         case 1756: return com.bratetra.narration.viewmodel.NarrationViewModelLambda59.class;
         case 1726: return com.bratetra.narration.viewmodel.NarrationViewModelLambda29.class;
         case 1744: return com.bratetra.narration.viewmodel.NarrationViewModelLambda47.class;
         case 1705: return com.bratetra.narration.viewmodel.NarrationViewModelLambda08.class;
      }
      // Reached for every unmapped id, including zero and negatives, so callers must be ready for
      // a null Class.
      return null;
   }
}
