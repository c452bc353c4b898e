/*
 * Holds the public link used when the app is shared.
 */
package com.is.azkarlite;

public class AppLinks {

    public static String appUrl = "https://app-link.example/share";
}
