/*
 * Mutable holder of a file name, path and URL, each starting as an empty string.
 */
package com.valvolia.cfeco.net.bean

class FileBean {
    var fileName = ""
    var filePath:String = ""
    var url:String = ""

}
