package app.paywall4

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.RateModifier
import app.paywall.viewmodel.UpgradeViewModel
import app.valbeza.R

/**
 * The photo preview's upgrade (ComposeFragment): the item's quality and duration options, the chosen ones outlined (a
 * tap chooses another), and the price of the item with them.
 */
@Composable
fun PaywallScreen(viewModel: UpgradeViewModel) {
    val rates by viewModel.ratesState.collectAsState()
    val selection by viewModel.selectedRatesFlow.collectAsState()
    val price by viewModel.coinsState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(12.dp)) {
        Text(viewModel.magicItem.name, color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.Bold)
        rates?.let { options ->
            RateRow(stringResource(R.string.quality), options.quality, selection.quality) {
                viewModel.selectedRatesModifier.value = selection.copy(quality = it)
            }
            RateRow(stringResource(R.string.duration), options.duration, selection.duration) {
                viewModel.selectedRatesModifier.value = selection.copy(duration = it)
            }
        }
        Text(price.toString(), color = Color.White, fontSize = 17.sp)
    }
}

@Composable
private fun RateRow(title: String, options: List<RateModifier>, selected: RateModifier?, onSelect: (RateModifier) -> Unit) {
    if (options.isEmpty()) return
    Text(title, color = Color.White, fontWeight = FontWeight.Bold)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { option ->
            Text(
                option.label,
                color = Color.White,
                modifier = Modifier
                    .border(2.dp, if (option == selected) Color.White else Color.Gray, RoundedCornerShape(12.dp))
                    .clickable { onSelect(option) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            )
        }
    }
}
