/*
 * Resolves id 1764, one past the highest id in the view-model lookup, to the web service class and
 * returns null for every other id.
 */
package com.bratetra.narration.webservice;

public final class NarrationWebServiceClassRefs {
   public static Class get(final int id) {
      switch(id){
         case 1764: return com.bratetra.narration.webservice.NarrationWebService.class;
      }
      return null;
   }
}
