/*
 * Maps codes 1383 to 1386 to the four album types, with 1384 listed before 1383, and returns null
 * for any other code.
 */
package com.bratetra.aimodule.album;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9
{
  public static Class get(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return null;
    case 1384: 
      return AlbumHelper.Utils.class;
    case 1383: 
      return AlbumHelper.class;
    case 1385: 
      return ImageBucket.class;
    case 1386: 
      return ImageItem.class;
    }
  }
}
