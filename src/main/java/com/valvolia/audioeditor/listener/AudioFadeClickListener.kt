/*
 * Adds nothing to the shared editing callbacks; implementers provide only those.
 */
package com.valvolia.audioeditor.listener

interface AudioFadeClickListener : AudioEditClickListener {

}
