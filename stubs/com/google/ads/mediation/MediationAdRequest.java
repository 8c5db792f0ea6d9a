/*
 * Stand-in for the older Google AdMob mediation API's MediationAdRequest, which no registry here
 * serves: mediation hands it to a custom event, and CustomEventOpenX passes it on unread.
 */
package com.google.ads.mediation;

public class MediationAdRequest
{
}
