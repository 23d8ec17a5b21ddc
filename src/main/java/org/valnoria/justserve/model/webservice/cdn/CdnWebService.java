/*
 * Retrofit suspend endpoint, driven through the Continuation, that fetches the maintenance JSON
 * and returns the full Response, so callers can check the HTTP status before reading the
 * MaintenanceDto body.
 */
package org.valnoria.justserve.model.webservice.cdn;

import kotlin.coroutines.Continuation;

import org.valnoria.justserve.model.webservice.cdn.dto.MaintenanceDto;

import retrofit2.Response;
import retrofit2.http.GET;

public interface CdnWebService {
    @GET("mobile/JustServe/maintenance.json")
    Object getMaintenanceStatus(Continuation<? super Response<MaintenanceDto>> continuation);
}
