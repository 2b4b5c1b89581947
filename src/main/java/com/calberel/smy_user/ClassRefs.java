/*
 * Resolves ids 798 to 809 to classes of this package through one switch, returning null for any
 * other id. The range starts right after the 797 used by the webservice table.
 */
package com.calberel.smy_user;

/**
 * Maps numeric ids to the classes of this package.
 */
public final class ClassRefs {
  public static Class get(int classId) {
      switch(classId) {
          case 798:  return _$$Lambda$PaymentGoodsAdapter$D_oXSDNkXF1_IQN30Z_ij1YkGyo.class;
          case 799:  return _$$Lambda$PaymentGoodsAdapter$MI1vqAHzSyav1BMGm_dQkD8Kp10.class;
          case 800:  return CenteredImageSpan.class;
          case 801:  return OneKeyLoginUtil.class;
          case 802:  return OneKeyLoginUtil.Companion.class;
          case 803:  return OneKeyLoginUtil$init$1.class;
          case 804:  return PaymentGoodsAdapter.class;
          case 805:  return PaymentGoodsAdapter$convert$3.class;
          case 806:  return PaymentGoodsAdapter$convert$4.class;
          case 807:  return PaymentGoodsAdapter$convert$5.class;
          case 808:  return PreciseLinkMovementMethod.class;
          case 809:  return PreciseLinkMovementMethod.Companion.class;
          // Null, rather than an exception, marks an id that this table does not hold.
          default:  return null;
      }
  }
}
