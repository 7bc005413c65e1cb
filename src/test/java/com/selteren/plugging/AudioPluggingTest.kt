/*
 * Checks that SoakAudioDeviceManager reports input devices coming and going. input() builds an
 * AudioDeviceInfo with Robolectric's builder and writes name, rates, channel masks and an input
 * type into its private port by reflection. The test sets the shadow AudioManager's inputs,
 * registers the listener, initialises and finds devices, then adds and removes a USB input and
 * waits on the event count. events keeps every report in order, and params keeps each
 * DeviceSupportParam reported as plugged in.
 */
package com.selteren.plugging

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioFormat
import android.media.AudioManager
import android.util.SparseIntArray
import com.valvolia.device.DeviceTests.await
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class AudioPluggingTest {

    private val events = CopyOnWriteArrayList<String>()
    private val params = CopyOnWriteArrayList<DeviceSupportParam>()

    private val listener = object : DevicePluggingListener {
        override fun onPluggingInitialized() {
            events.add("initialized")
        }
        override fun onPluggingIn(`in`: DeviceSupportParam) {
            events.add("in ${`in`.name}")
            params.add(`in`)
        }
        override fun onPluggingOut(`in`: DeviceSupportParam, out: DeviceSupportParam) {
            events.add("out ${out.name} -> ${`in`.name}")
        }
        override fun onSampleRatesGetError() {
            events.add("no rates")
        }
    }

    private val audioManager get() = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** An input as the phone lists it: type, product name, sample rates and channel masks. */
    private fun input(type: Int, name: String, rates: IntArray, masks: IntArray): AudioDeviceInfo {
        val info = AudioDeviceInfoBuilder.newBuilder().setType(type).build()
        // These private field names come from the framework classes Robolectric runs; the
        // reflection fails if a field is not there.
        val port = ReflectionHelpers.getField<Any>(info, "mPort")
        ReflectionHelpers.setField(port, "mName", name)
        ReflectionHelpers.setField(port, "mSamplingRates", rates)
        ReflectionHelpers.setField(port, "mChannelMasks", masks)
        // The builder gives the output form of the type; an input carries the input bit (bit 31).
        val intToExt = ReflectionHelpers.getStaticField<SparseIntArray>(AudioDeviceInfo::class.java, "INT_TO_EXT_DEVICE_MAPPING")
        // Keys are internal device codes and values the public TYPE_ constants; a negative key has
        // bit 31 set. For example, TYPE_USB_DEVICE yields the negative code that maps to it.
        // first() throws when no input code maps to the type.
        val inputType = (0 until intToExt.size()).map { intToExt.keyAt(it) }.first { it < 0 && intToExt.get(it) == type }
        ReflectionHelpers.setField(port, "mType", inputType)
        return info
    }

    @After
    fun tearDown() {
        SoakAudioDeviceManager.getInstance(RuntimeEnvironment.getApplication()).onDestroy()
    }

    @Test
    fun usbMicrophoneComingAndGoingIsReported() {
        val mic = input(AudioDeviceInfo.TYPE_BUILTIN_MIC, "Built-in mic", intArrayOf(48000), intArrayOf(AudioFormat.CHANNEL_IN_MONO))
        // Before the manager starts, the built-in mic is the only input.
        shadowOf(audioManager).setInputDevices(listOf(mic))
        // As MainAppActivity.create: register, then init2.
        val manager = SoakAudioDeviceManager.getInstance(RuntimeEnvironment.getApplication())
        manager.onRegister(listener)
        manager.init2()
        // findDevice gives the first two events: initialized, then the mic plugged in.
        manager.findDevice()
        assertEquals(listOf("initialized", "in Built-in mic"), events.toList())

        val usb = input(AudioDeviceInfo.TYPE_USB_DEVICE, "USB-Audio - Field Mic", intArrayOf(8000, 48000),
            intArrayOf(AudioFormat.CHANNEL_IN_MONO, AudioFormat.CHANNEL_IN_STEREO))
        shadowOf(audioManager).addInputDevice(usb, true)
        // The report comes asynchronously, so the test polls until two more events have arrived.
        await("USB microphone in") { events.size >= 4 }
        // onPluggingOut prints the old device first, so "out Built-in mic -> USB-Audio - Field
        // Mic" means the mic was replaced by the USB input.
        assertEquals(listOf("in USB-Audio - Field Mic", "out Built-in mic -> USB-Audio - Field Mic"), events.subList(2, 4))
        // Rates the recorder can't use become 44100; stereo is offered since the input lists it.
        assertArrayEquals(intArrayOf(44100, 48000), params.last().sampleRates)
        // The masks CHANNEL_IN_MONO and CHANNEL_IN_STEREO become channel counts 1 and 2.
        assertArrayEquals(intArrayOf(1, 2), params.last().channelCounts)
        assertEquals(DeviceType.TYPE_USB_DEV, params.last().deviceType)

        shadowOf(audioManager).removeInputDevice(usb, true)
        await("USB microphone out") { events.size >= 6 }
        // Removing the USB input brings the built-in mic back and reports the switch the other
        // way.
        assertEquals(listOf("in Built-in mic", "out USB-Audio - Field Mic -> Built-in mic"), events.subList(4, 6))
    }
}
