/*
 * Renders a scrollable publish form in which every input reads from and writes back to
 * MutableState holders passed in by the caller, so the caller owns all form values. Type selection
 * depends on two states working together: typeChosen switches between a preset chip from
 * CategoryCatalog and the custom text field, while selectedType keeps the last preset as a
 * fallback. Tapping the publish button launches a coroutine in the supplied scope. That coroutine
 * copies the current state into a DaziCreateInput, sends it through repository.createDazi, and
 * routes the Result to a toast, an error message or onSubmit.
 */
package app.companion.post

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.category.CategoryCatalog
import app.remote.RemoteRepository
import app.remote.createDazi
import app.ui.primaryButtonColors
import app.util.ColorPalette
import app.util.ComposeHelpers
import com.cdcn.data.model.DaziCreateInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Stateless content for Publish tab. */
class PostFormScreen(
  private val typeChosen: MutableState<Boolean>,
  private val selectedType: MutableState<String>,
  private val customType: MutableState<String>,
  private val title: MutableState<String>,
  private val category: String,
  private val description: MutableState<String>,
  private val maxPeopleInput: MutableState<Boolean>,
  private val districts: MutableState<String>,
  private val place: MutableState<String>,
  private val date: MutableState<String>,
  private val time: MutableState<String>,
  private val budgetSlider: MutableFloatState,
  private val peopleSlider: MutableFloatState,
  private val genderSelected: MutableState<String>,
  private val certifiedOnly: MutableState<Boolean>,
  private val submitting: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val repository: RemoteRepository,
  private val onSubmit: (String) -> Unit,
) {
  /**
   * Lets the caller use an instance as a composable function, as in screen(innerPadding), and
   * passes the padding unchanged to Content.
   */
  @Composable
  operator fun invoke(padding: PaddingValues) {
    Content(padding)
  }

  /**
   * Reads each state's value during composition, which subscribes this composition to those
   * states, so any field edit recomposes the form.
   */
  @Composable
  private fun Content(padding: PaddingValues) {
    // The caller's padding sits before verticalScroll and stays outside the scrolling area, while
    // the 16.dp padding comes after it and scrolls along with the content.
    Column(
      Modifier.fillMaxSize()
        .padding(padding)
        .verticalScroll(rememberScrollState())
        .padding(16.dp)
    ) {
      Text(
        text = "发布即得 +80 成都币，有人报名再 +40",
        color = ColorPalette.primary(),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
      )
      Spacer(Modifier.height(16.dp))
      RequiredLabel("搭子类型", true)
      // Emits one labelled chip row per catalog group, in catalog order; rememberScrollState is
      // called once per iteration, so each row keeps its own horizontal scroll offset.
      CategoryCatalog.categories.forEach { group ->
        Text(
          text = group.label,
          modifier = Modifier.padding(top = 4.dp, bottom = 6.dp),
          color = ColorPalette.textSecondary(),
          fontSize = 11.sp,
          fontWeight = FontWeight.Medium,
        )
        Row(
          modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
          // A preset chip shows as selected only while custom mode is off, and tapping it turns
          // custom mode off and records the item, so at most one mode is highlighted. For example,
          // picking a preset after typing a custom type hides the text field, but customType keeps
          // its text for when custom mode comes back.
          group.items.forEach { item ->
            FilterChip(
              selected = !typeChosen.value && selectedType.value == item,
              onClick = {
                typeChosen.value = false
                selectedType.value = item
              },
              label = { Text(item) },
              colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = ColorPalette.highlight().copy(alpha = 0.15f),
                selectedLabelColor = ColorPalette.highlight(),
              ),
            )
          }
        }
        Spacer(Modifier.height(8.dp))
      }
      Text(
        text = "自定义",
        color = ColorPalette.textSecondary(),
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
      )
      Spacer(Modifier.height(6.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Turning custom mode on leaves selectedType untouched, so that preset stays the fallback
        // in both the preview below and at submit time. Tapping this chip again does not turn the
        // mode off; only a preset chip does.
        FilterChip(
          selected = typeChosen.value,
          onClick = { typeChosen.value = true },
          label = { Text("自定义") },
          colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = ColorPalette.highlight().copy(alpha = 0.15f),
            selectedLabelColor = ColorPalette.highlight(),
          ),
        )
      }
      // The custom text field and its preview are composed only in custom mode, so leaving that
      // mode removes them from the layout while customType keeps its value.
      if (typeChosen.value) {
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(
          value = customType.value,
          onValueChange = { customType.value = it },
          modifier = Modifier.fillMaxWidth(),
          label = { Text("自定义类型") },
          singleLine = true,
        )
        // An empty custom type falls back to the selected preset type
        val typed =
          CategoryCatalog.normalizeName(
            if (customType.value.isBlank()) {
              selectedType.value
            } else {
              customType.value
            }
          )
        // The preview shows the normalized type, and shows the placeholder whenever the normalized
        // result is blank. For example, custom text of "  " with preset X selected previews
        // normalizeName(X).
        Text(
          text = "当前：${if (typed.isBlank()) "待填写" else typed}",
          modifier = Modifier.padding(top = 4.dp),
          color = ColorPalette.textSecondary(),
          fontSize = 11.sp,
        )
      }
      Spacer(Modifier.height(16.dp))
      OutlinedTextField(
        value = title.value,
        onValueChange = { title.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("标题") },
        singleLine = true,
      )
      Spacer(Modifier.height(12.dp))
      Spacer(Modifier.height(12.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(
          text = "按模板填更快，把 ___ 改成实际情况",
          modifier = Modifier.weight(1f),
          color = ColorPalette.textSecondary(),
          fontSize = 11.sp,
        )
        // This copies the template of the chosen category into the detail field and overwrites
        // whatever the user has typed there.
        TextButton(onClick = { description.value = CategoryCatalog.templateFor(category) }) { Text("使用模板") }
      }
      // Multi-line detail field with a fixed 160.dp height. maxLines = 8 limits the visible lines,
      // and the template button above writes its text into this same state.
      OutlinedTextField(
        value = description.value,
        onValueChange = { description.value = it },
        modifier = Modifier.fillMaxWidth().height(160.dp),
        label = { Text("详细说明") },
        singleLine = false,
        maxLines = 8,
      )
      Spacer(Modifier.height(16.dp))
      RequiredLabel("区域", true)
      Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Each chip compares its option with the state by string equality, so the state holds a
        // single district rather than a list. A value that matches no option leaves every chip
        // unselected.
        for (t in districtOptions) {
          FilterChip(
            selected = districts.value == t,
            onClick = { districts.value = t },
            label = { Text(t) },
          )
        }
      }
      Spacer(Modifier.height(12.dp))
      OutlinedTextField(
        value = place.value,
        onValueChange = { place.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("详细地点") },
        singleLine = true,
      )
      Spacer(Modifier.height(12.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        OutlinedTextField(
          value = date.value,
          onValueChange = { date.value = it },
          modifier = Modifier.weight(1f),
          label = { Text("日期") },
          placeholder = { Text("本周六 / 2026-08-25") },
          singleLine = true,
        )
        OutlinedTextField(
          value = time.value,
          onValueChange = { time.value = it },
          modifier = Modifier.weight(0.6f),
          label = { Text("时间") },
          singleLine = true,
        )
      }
      Spacer(Modifier.height(16.dp))
      // The slider snaps to whole steps when the user drags it. steps = 9 over 0..500 gives 11
      // stops spaced 50 apart (0, 50, …, 500), so toInt shows the exact stop value.
      Text(
        text = "预算 ¥${budgetSlider.floatValue.toInt()}",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
      )
      Slider(
        value = budgetSlider.floatValue,
        onValueChange = { budgetSlider.floatValue = it },
        valueRange = 0f..500f,
        steps = 9,
        colors = SliderDefaults.colors(
          thumbColor = ColorPalette.accent(),
          activeTrackColor = ColorPalette.accent(),
        ),
      )
      // steps = 7 over 2..10 gives 9 stops spaced 1 apart, so once the user drags, both this label
      // and the submitted maxParticipants are whole numbers from 2 to 10.
      Text(
        text = "人数上限 ${peopleSlider.floatValue.toInt()} 人",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
      )
      Slider(
        value = peopleSlider.floatValue,
        onValueChange = { peopleSlider.floatValue = it },
        valueRange = 2f..10f,
        steps = 7,
        colors = SliderDefaults.colors(
          thumbColor = ColorPalette.accent(),
          activeTrackColor = ColorPalette.accent(),
        ),
      )
      Spacer(Modifier.height(8.dp))
      RequiredLabel("性别要求")
      Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Uses the same single-choice pattern as districts: genderSelected holds one option
        // string, and a chip lights up only on an exact match.
        genderOptions.forEach { g ->
          FilterChip(
            selected = genderSelected.value == g,
            onClick = { genderSelected.value = g },
            label = { Text(g) },
          )
        }
      }
      Spacer(Modifier.height(12.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Column(Modifier.weight(1f)) {
          Text(
            text = "仅认证成都人可报名",
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
          )
          Text(
            text = "过夜/私人局建议开启",
            color = ColorPalette.textSecondary(),
            fontSize = 12.sp,
          )
        }
        // The switch writes certifiedOnly directly, and that value is read again at submit time
        // and sent as verifiedOnly.
        Switch(
          checked = certifiedOnly.value,
          onCheckedChange = { certifiedOnly.value = it },
          colors = SwitchDefaults.colors(
            checkedThumbColor = ColorPalette.accent(),
            checkedTrackColor = ColorPalette.accent().copy(alpha = 0.5f),
          ),
        )
      }
      Spacer(Modifier.height(24.dp))
      // The button is disabled while submitting is true, and the finally block clears it even
      // if createDazi throws. This stops a second tap from launching a duplicate submit while one
      // is in flight.
      Button(
        onClick = {
          scope.launch {
            // Set as the first step of the launched block. While it is true, the button is
            // disabled and its label changes.
            submitting.value = true
            try {
              // As in the preview above, a blank custom type falls back to the preset type.
              val type = if (typeChosen.value && customType.value.isNotBlank()) customType.value else selectedType.value
              // Every field is read from state when the coroutine runs, not when the button was
              // drawn, so edits made up to that point are included. Budget and people are
              // truncated to Int here.
              val result =
                repository.createDazi(DaziCreateInput(
                  category = CategoryCatalog.normalizeName(type),
                  title = title.value,
                  desc = description.value,
                  district = districts.value,
                  place = place.value,
                  date = date.value,
                  time = time.value,
                  budget = budgetSlider.floatValue.toInt(),
                  maxParticipants = peopleSlider.floatValue.toInt(),
                  gender = genderSelected.value,
                  verifiedOnly = certifiedOnly.value,
                ))
              // onSubmit gets the new dazi's id only on success; a refusal shows its message.
              result
                .onSuccess { created ->
                  ComposeHelpers.showToast("发搭子成功！")
                  ComposeHelpers.setProgress(80)
                  // Runs after the toast and setProgress. A null created value still counts as
                  // success and passes an empty string to onSubmit.
                  onSubmit(created?.id ?: "")
                }
                .onFailure { e -> ComposeHelpers.showError(e.message ?: "发布失败") }
            } finally {
              // Also runs if the coroutine is cancelled or if onSubmit or a helper throws, not
              // only when createDazi does.
              submitting.value = false
            }
          }
        },
        modifier = Modifier.fillMaxWidth().height(48.dp),
        enabled = !submitting.value,
        shape = RoundedCornerShape(12.dp),
        colors = primaryButtonColors(),
      ) {
        // The label reads the same flag as enabled, so the in-progress text and the disabled state
        // always appear together.
        Text(if (submitting.value) "发布中…" else "发布")
      }
      Spacer(Modifier.height(32.dp))
    }
  }
}
