/*
 * Stand-in for MobTech's Hashon (part of a sign-in service that can't be had here): turns an object into JSON text.
 */
package com.mob.tools.utils;

import com.google.gson.Gson;

public class Hashon {
    public String fromObject(Object object) {
        return new Gson().toJson(object);
    }
}
