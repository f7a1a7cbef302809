package app.startup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.datastore.preferences.protobuf.j1_2
import app.work2.i0_2
import chat.ImRepository
import com.cdcn.R
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import com.cdcn.data.model.Review
import com.cdcn.data.model.Reviewer
import data.AppRepository
import f0.*
import f0.a7_2
import f0.b7_2
import f0.c3_2
import f0.l3_2
import f0.n5_2
import f0.v0_2
import f0.z6_2
import app.compose.c0
import app.compose.e
import app.compose.d1_2
import h0.f1_2
import app.compose.m2_2
import app.compose.m_2
import app.compose.p3_2
import app.compose.q_2
import h0.*
import java.util.LinkedHashMap
import p1.a1_2
import p1.s0_2
import profile.UserProfile
import r.b1_2
import r.u_2
import app.remote.SessionStore
import t.e0_2
import theme.AppColors

abstract class UiHelper {

    companion object {

        @JvmField
        var defaultEncoder: d1.f? = null

        @JvmField
        var defaultDecoder: d1.f? = null

        @JvmField
        var tag: String? = null

        @JvmStatic
        fun writeBundleField(out: Parcel, fieldId: Int, bundle: Bundle?) {
            // A null bundle writes nothing, not even a header, so the field is simply absent from
            // the parcel.
            if (bundle == null) return
            val start = beginObjectHeader(out, fieldId)
            out.writeBundle(bundle)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableField(out: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
            // As with the other field writers, null leaves the field out entirely.
            if (parcelable == null) return
            val start = beginObjectHeader(out, fieldId)
            parcelable.writeToParcel(out, flags)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeStringField(out: Parcel, fieldId: Int, value: String?) {
            // A null string is omitted rather than written as an empty field.
            if (value == null) return
            val start = beginObjectHeader(out, fieldId)
            out.writeString(value)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableArray(out: Parcel, fieldId: Int, array: Array<Parcelable?>?, flags: Int) {
            // Layout: header, element count, then for each element a size int followed by its
            // bytes. A null array writes no field at all.
            if (array == null) return
            val start = beginObjectHeader(out, fieldId)
            val length = array.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = array[i]
                if (parcelable == null) {
                    // A null element is a single 0 with no payload after it.
                    out.writeInt(0)
                } else {
                    val before = out.dataPosition()
                    // This 1 is only a placeholder. It is overwritten below with the element's
                    // byte size once that size is known.
                    out.writeInt(1)
                    val dataStart = out.dataPosition()
                    parcelable.writeToParcel(out, flags)
                    val end = out.dataPosition()
                    // The size is patched into the slot at `before`, then the position returns to
                    // the end so the next element follows this one. Example: an element that
                    // starts its bytes at 40 and writes 12 of them gets 12 recorded at 36.
                    out.setDataPosition(before)
                    out.writeInt(end - dataStart)
                    out.setDataPosition(end)
                }
                i++
            }
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableList(out: Parcel, fieldId: Int, list: List<Parcelable?>?) {
            // Same layout as writeParcelableArray: the count, then for each element either 0 for
            // null or its byte size followed by its bytes.
            if (list == null) return
            val start = beginObjectHeader(out, fieldId)
            val length = list.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = list[i]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    val before = out.dataPosition()
                    out.writeInt(1)
                    val dataStart = out.dataPosition()
                    // Unlike writeParcelableArray, list elements are always written with flags 0,
                    // whatever the caller would pass elsewhere.
                    parcelable.writeToParcel(out, 0)
                    val end = out.dataPosition()
                    out.setDataPosition(before)
                    out.writeInt(end - dataStart)
                    out.setDataPosition(end)
                }
                i++
            }
            finishObjectHeader(out, start)
        }

        // Writes the field header with a zero length placeholder and returns the position right after it.
        @JvmStatic
        fun beginObjectHeader(out: Parcel, fieldId: Int): Int {
            // The high half is set to 0xFFFF, which tells a reader that the size follows in its
            // own int instead of being packed into the header the way writeSmallHeader packs it.
            // fieldId therefore has to fit in the low 16 bits.
            out.writeInt(fieldId or -0x10000)
            out.writeInt(0)
            return out.dataPosition()
        }

        // Goes back to the placeholder written by beginObjectHeader and fills in the real length.
        @JvmStatic
        fun finishObjectHeader(out: Parcel, start: Int) {
            val end = out.dataPosition()
            // beginObjectHeader returned the position just past the 4-byte placeholder, so start -
            // 4 lands on it. Example: a header written at 100 puts the id at 100–103 and the
            // placeholder at 104–107, and start is 108. A 20-byte payload ends at 128, so 20 is
            // written at 104 and the position goes back to 128.
            out.setDataPosition(start - 4)
            out.writeInt(end - start)
            // The end position has to be restored, or the next field would be written over this
            // payload.
            out.setDataPosition(end)
        }

        @JvmStatic
        fun writeSmallHeader(out: Parcel, fieldId: Int, dataSize: Int) {
            // The payload size sits in the high 16 bits and the id in the low 16, so size 4 with
            // id 2 gives 0x00040002. A size of 0xFFFF would produce the same header as
            // beginObjectHeader's marker, so sizes must stay below 0xFFFF and ids below 0x10000.
            out.writeInt((dataSize shl 16) or fieldId)
        }

        @JvmStatic
        fun isSameValue(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> {
            // The result is immutable and holds exactly one entry.
            return java.util.Collections.singletonMap(pair.first, pair.second)
        }

        // Returns a hash map capacity that holds `initial` entries without a resize at the 0.75
        // load factor. Below 3 it adds one, and up to 2^30 it divides by 0.75 and adds one, so 12
        // gives 17. Above 2^30 it returns Int.MAX_VALUE, and a negative input comes back
        // unchanged.
        @JvmStatic
        fun expandCapacity(initial: Int): Int {
            var capacity = initial
            return when {
                capacity < 0 -> capacity
                capacity < 3 -> capacity + 1
                // The 0x40000000 bound keeps capacity / 0.75 + 1 within Int range.
                capacity < 0x40000000 -> (capacity.toFloat() / 0.75f + 1.0f).toInt()
                else -> Int.MAX_VALUE
            }
        }

    }
}
