/*
 * The two methods Request supports; Request sends each constant's name() as the HTTP verb.
 */
package com.calvoria.ij.h.net;

public enum HttpMethod {
    GET,
    POST
}
