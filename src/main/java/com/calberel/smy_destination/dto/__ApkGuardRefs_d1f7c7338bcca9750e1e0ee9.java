/*
 * Resolves an int id to a Class object from this package through a single static switch, with no
 * state and no instances needed. Ids here run without gaps from 70 to 129. The neighbouring tables
 * in the mmkv and reponsitory packages continue with 130 and with 131 to 154, so no id is claimed
 * twice across the shown tables.
 */
package com.calberel.smy_destination.dto;

// Maps reference ids to the classes of this package.
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {

  /**
   * Returns the raw Class for id, or null for any id outside 70 to 129, so callers must
   * null-check. For example, get(69) and get(130) both return null here, even though 130 resolves
   * in the mmkv table.
   */
  public static Class get(int id) {
    // Each case returns directly, so there is no fall-through. Cases are in ascending id order,
    // which also follows the alphabetical order of the class names.
    switch (id) {
      // Most classes take two neighbouring ids: the class itself, then a companion named Creator
      // or $1. For example, 70 is CateArr and 71 is CateArr.Creator.
      case 70: return com.calberel.smy_destination.dto.CateArr.class;
      case 71: return com.calberel.smy_destination.dto.CateArr.Creator.class;
      case 72: return com.calberel.smy_destination.dto.CityArr.class;
      case 73: return com.calberel.smy_destination.dto.CityArr.Creator.class;
      case 74: return com.calberel.smy_destination.dto.CommentListDto.class;
      case 75: return com.calberel.smy_destination.dto.CommentListDto$1.class;
      case 76: return com.calberel.smy_destination.dto.DestHomeCityDto.class;
      case 77: return com.calberel.smy_destination.dto.DestHomeCityDto$1.class;
      case 78: return com.calberel.smy_destination.dto.DestHomeCityDto.Culture.class;
      // Nested types appear both as dotted names, such as DestHomeCityDto.Culture at 78, and as
      // $-joined names, such as DestHomeCityDto$Culture$1 at 79. Each literal must name an
      // existing class, or the table does not compile.
      case 79: return com.calberel.smy_destination.dto.DestHomeCityDto$Culture$1.class;
      case 80: return com.calberel.smy_destination.dto.DestHomeCityDto.FollowMeLearn.class;
      case 81: return com.calberel.smy_destination.dto.DestHomeCityDto$FollowMeLearn$1.class;
      case 82: return com.calberel.smy_destination.dto.DestHomeCityDto.Header.class;
      case 83: return com.calberel.smy_destination.dto.DestHomeCityDto$Header$1.class;
      case 84: return com.calberel.smy_destination.dto.DestHomeCityDto.MenuTitle.class;
      case 85: return com.calberel.smy_destination.dto.DestHomeCityDto$MenuTitle$1.class;
      case 86: return com.calberel.smy_destination.dto.DestHomeDto.class;
      case 87: return com.calberel.smy_destination.dto.DestHomeDto$1.class;
      case 88: return com.calberel.smy_destination.dto.DestHomeDto.Culture.class;
      case 89: return com.calberel.smy_destination.dto.DestHomeDto$Culture$1.class;
      case 90: return com.calberel.smy_destination.dto.DestHomeDto.FollowMeLearn.class;
      case 91: return com.calberel.smy_destination.dto.DestHomeDto$FollowMeLearn$1.class;
      case 92: return com.calberel.smy_destination.dto.DestHomeDto.Header.class;
      case 93: return com.calberel.smy_destination.dto.DestHomeDto$Header$1.class;
      case 94: return com.calberel.smy_destination.dto.DestHomeDto.MenuTitle.class;
      case 95: return com.calberel.smy_destination.dto.DestHomeDto$MenuTitle$1.class;
      case 96: return com.calberel.smy_destination.dto.DestinationIndexItemBean.class;
      case 97: return com.calberel.smy_destination.dto.DestinationIndexItemBean$1.class;
      case 98: return com.calberel.smy_destination.dto.DestinationIndexItemBean.Img_list.class;
      case 99: return com.calberel.smy_destination.dto.DestinationIndexItemBean$Img_list$1.class;
      case 100: return com.calberel.smy_destination.dto.DestinationListDto.class;
      case 101: return com.calberel.smy_destination.dto.DestinationListDto$1.class;
      case 102: return com.calberel.smy_destination.dto.DestinationListDto.City_list.class;
      case 103: return com.calberel.smy_destination.dto.DestinationListDto$City_list$1.class;
      case 104: return com.calberel.smy_destination.dto.DestinationListDto.DestinationList.class;
      case 105: return com.calberel.smy_destination.dto.DestinationListDto$DestinationList$1.class;
      case 106: return com.calberel.smy_destination.dto.DestinationListDto.Type_list.class;
      case 107: return com.calberel.smy_destination.dto.DestinationListDto$Type_list$1.class;
      // DistributeAdapter, like MustTravelAdapter at 115, has a single id with no companion entry,
      // so the next id moves straight to DistributionMapDto.
      case 108: return com.calberel.smy_destination.dto.DistributeAdapter.class;
      case 109: return com.calberel.smy_destination.dto.DistributionMapDto.class;
      case 110: return com.calberel.smy_destination.dto.DistributionMapDto$1.class;
      case 111: return com.calberel.smy_destination.dto.DistributionMapDto.Data.class;
      case 112: return com.calberel.smy_destination.dto.DistributionMapDto$Data$1.class;
      case 113: return com.calberel.smy_destination.dto.ImpressionTitleDto.class;
      case 114: return com.calberel.smy_destination.dto.ImpressionTitleDto$1.class;
      case 115: return com.calberel.smy_destination.dto.MustTravelAdapter.class;
      case 116: return com.calberel.smy_destination.dto.MustTravelDto.class;
      case 117: return com.calberel.smy_destination.dto.MustTravelDto$1.class;
      // NoteCateDto and NoteCateListDto also take one id each, breaking the two-per-class pattern.
      // An id therefore cannot be derived from a class name and must be read off this table.
      case 118: return com.calberel.smy_destination.dto.NoteCateDto.class;
      case 119: return com.calberel.smy_destination.dto.NoteCateListDto.class;
      case 120: return com.calberel.smy_destination.dto.NoteImg.class;
      case 121: return com.calberel.smy_destination.dto.NoteImg.Creator.class;
      case 122: return com.calberel.smy_destination.dto.NoteInfoDto.class;
      case 123: return com.calberel.smy_destination.dto.NoteInfoDto.Creator.class;
      case 124: return com.calberel.smy_destination.dto.ScenicArr.class;
      case 125: return com.calberel.smy_destination.dto.ScenicArr.Creator.class;
      case 126: return com.calberel.smy_destination.dto.ScenicCateDto.class;
      case 127: return com.calberel.smy_destination.dto.ScenicCateDto$1.class;
      case 128: return com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto.class;
      case 129: return com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto$1.class;
    }
    // Reached only when no case matched. Returning null rather than throwing leaves the caller to
    // decide how to treat an unknown id.
    return null;
  }

}
