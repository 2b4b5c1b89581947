/*
 * Maps the integer ids 1775 through 1783 to class objects in this package, including VideoFactory
 * and VideoVIewModel. Its ids continue directly from the repository package's lookup, which ends
 * at 1774.
 */
package com.bratetra.video.viewmodel;

public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
  public static Class get(int classId) {
    switch (classId) {
      case 1775: {
        return _$$Lambda$VideoVIewModel$LygkYxdVC8Sh85M7gq4BZW6MsHk.class;
      }
      case 1776: {
        return _$$Lambda$VideoVIewModel$NP3NWs6jlZAOb9zQKZ0xtOTh2ZU.class;
      }
      case 1777: {
        return _$$Lambda$VideoVIewModel$PQ1vD_3WJMJk3BdyoAv5O68pyO0.class;
      }
      case 1778: {
        return _$$Lambda$VideoVIewModel$X5weADG0K6uFT_rE_TR2foIkBeE.class;
      }
      case 1779: {
        return _$$Lambda$VideoVIewModel$k8D_QtayYMpKHL2LS_8vn0SZLjA.class;
      }
      case 1780: {
        return _$$Lambda$VideoVIewModel$pZOxtS2In7XI7G0OnfweUn4Twg8.class;
      }
      case 1781: {
        return _$$Lambda$VideoVIewModel$x2OxhInfm8kot5ARulYVtvz_yYM.class;
      }
      case 1782: {
        return VideoFactory.class;
      }
      case 1783: {
        return VideoVIewModel.class;
      }
      // Ids outside 1775 to 1783 give null rather than throwing, so a null result means the id
      // belongs elsewhere.
      default: {
        return null;
      }
    }
  }
}
