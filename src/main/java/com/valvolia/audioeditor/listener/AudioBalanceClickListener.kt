/*
 * Declares no members of its own and only inherits the shared editing callbacks.
 */
package com.valvolia.audioeditor.listener

interface AudioBalanceClickListener: AudioEditClickListener {

}
