/*
 * Drives the admission record list for the seeded account through its two pages, then taps parts
 * of the first row and the screen's bottom button and checks which activity each tap starts.
 * Robolectric's getNextStartedActivity takes intents off a queue in start order, so each check
 * reads the intent from the tap just before it.
 */
package com.dorvizo.patient.profile;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorvizo.patient.R;
import com.dorvizo.patient.ServerTest;
import com.dorvizo.patient.ui.admissionrecordActivity.AdmissionRecordActivity;
import com.dorvizo.patient.ui.diagnosticresultsActivity.DiagnosticResultsActivity;
import com.dorvizo.patient.ui.perfectActivity.PerfectActivity;
import com.dorvizo.patient.ui.postoperativeevaluationActivity.PostoperaciveEvaluateActivity;
import com.dorvizo.patient.ui.returnevaluationActivity.ReturnEvaluateActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The admission records: the seeded user's twelve orders, two pages, and the screens a record opens. */
public class AdmissionRecordTest extends ServerTest {
    @Test
    public void listsPagesAndOpensTheRecordsScreens() throws Exception {
        loggedIn("13800000000");
        AdmissionRecordActivity screen = start(AdmissionRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.rc_home);
        // The first load shows ten of the twelve orders; scrolling far past the end asks for the
        // rest, giving 10 + 2 = 12.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
        // After the deep scroll the top row's holder may be gone, so the test scrolls back and
        // waits until position 0 is bound again before reading it.
        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("手术名称：膝关节置换术", ((TextView) row.findViewById(R.id.tv_docname)).getText().toString());

        row.performClick();
        Intent diagnosis = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiagnosticResultsActivity.class.getName(), diagnosis.getComponent().getClassName());
        // Both extras are joined with a space so one assertion checks them: id "1" and orderid
        // "OD20260001".
        assertEquals("1 OD20260001", diagnosis.getStringExtra("id") + " " + diagnosis.getStringExtra("orderid"));
        row.findViewById(R.id.tv_hui).performClick();
        assertEquals(ReturnEvaluateActivity.class.getName(), nextStarted(screen));
        row.findViewById(R.id.tv_shou).performClick();
        Intent evaluation = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostoperaciveEvaluateActivity.class.getName() + " 1",
                evaluation.getComponent().getClassName() + " " + evaluation.getStringExtra("id"));
        screen.findViewById(R.id.tv_down).performClick();
        // The start is checked only after the main looper has run its queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PerfectActivity.class.getName(), nextStarted(screen));
    }
}
