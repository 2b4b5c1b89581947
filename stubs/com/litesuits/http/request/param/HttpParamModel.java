// Stand-in for lite-http's HttpParamModel (com.litesuits.http, not served): a bean whose fields
// are sent as the request's URL parameters.
package com.litesuits.http.request.param;

public interface HttpParamModel {
}
