/*
 * Tests Submission through its constructor, setters and getters, a round trip through the
 * "submitquotebind" persistence unit, Java serialization, and its Label annotations. The helpers
 * values and normalized turn an entity into a list in constructor-argument order. BigDecimals lose
 * trailing zeros and Dates become millisecond counts, so a value read back from the database or a
 * stream can equal the one written even when its scale or Date class differs.
 */
package com.evvolio.submitquotebind;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;
import org.kie.api.definition.type.Label;

public class SubmissionTest {

    /**
     * A fixed instant keeps the expected lists the same on every run.
     */
    private static final Date INCEPTION = new Date(1767225600000L);

    /**
     * The fourteenth argument is null, and values lists getId fourteenth, so full() leaves the id
     * for the provider to assign.
     */
    private static Submission full() {
        return new Submission("Acme Ltd", new BigDecimal("2500000.50"), new BigDecimal("1234.25"), true, false,
                "Marine", "Greece", INCEPTION, 12, true, "Too dear", false, "Survey", null, true);
    }

    /** Every field through its getter; amounts and dates in a form that compares by value. */
    private static List<Object> values(Submission s) {
        return normalized(s.getOriginalInsured(), s.getSumInsured(), s.getPremium(), s.isQuoteAccepted(),
                s.isQuoteBound(), s.getRiskClass(), s.getInsuredCountry(), s.getInceptionDate(), s.getPeriod(),
                s.isNtu(), s.getNtuReason(), s.isRequiresInfo(), s.getAdditionalInfo(), s.getId(),
                s.isAutoRejected());
    }

    private static List<Object> normalized(Object... values) {
        // For example, 2500000.50 becomes 2500000.5 and a Date becomes its getTime() long; any
        // other value passes through unchanged.
        return Arrays.stream(values).map(v -> v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros()
                : v instanceof Date ? (Object) ((Date) v).getTime() : v).collect(Collectors.toList());
    }

    @Test
    public void storesAndFetchesSubmissions() {
        Submission full = full();
        // The literal 2500000.5 equals the stored 2500000.50 only because both sides are
        // normalized.
        assertEquals(normalized("Acme Ltd", new BigDecimal("2500000.5"), new BigDecimal("1234.25"), true, false,
                "Marine", "Greece", INCEPTION, 12, true, "Too dear", false, "Survey", null, true), values(full));
        // In the expected list, flags left unset read false but period reads null, so period is
        // held in a wrapper type while the flags are primitive.
        Submission partial = new Submission();
        partial.setQuoteAccepted(true);
        partial.setRequiresInfo(true);
        partial.setInceptionDate(INCEPTION);
        assertEquals(normalized(null, null, null, true, false, null, null, INCEPTION, null, false, null, true,
                null, null, false), values(partial));

        EntityManagerFactory emf = Persistence.createEntityManagerFactory("submitquotebind");
        try {
            EntityManager em = emf.createEntityManager();
            em.getTransaction().begin();
            em.persist(full);
            em.persist(partial);
            em.getTransaction().commit();
            em.close();
            // Ids appear only after persist and commit, and the two rows must get different ones.
            assertNotNull(full.getId());
            assertNotNull(partial.getId());
            assertNotEquals(full.getId(), partial.getId());

            // Reading through a separate manager compares what came back from the database with
            // what was written.
            EntityManager reader = emf.createEntityManager();
            for (Submission stored : List.of(full, partial)) {
                Submission loaded = reader.createQuery("select s from submission s where s.id = :id", Submission.class)
                        .setParameter("id", stored.getId()).getSingleResult();
                assertEquals(values(stored), values(loaded));
            }
            // Clearing drops the instances the queries loaded, so find has to load the row again
            // instead of returning one already managed.
            reader.clear();
            assertEquals(values(full), values(reader.find(Submission.class, full.getId())));

            Submission preset = full();
            // A new instance with an id set by hand must be refused by persist.
            preset.setId(full.getId() + 1000);
            reader.getTransaction().begin();
            assertThrows(PersistenceException.class, () -> reader.persist(preset));
            // Rolls back the transaction opened for the failed persist before the manager is
            // closed.
            reader.getTransaction().rollback();
            reader.close();
        } finally {
            emf.close();
        }
    }

    @Test
    public void serializationKeepsTheFields() throws Exception {
        Submission submission = full();
        // full() leaves the id null, so one is set here to have serialization carry the id as
        // well.
        submission.setId(7L);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(submission);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(values(submission), values((Submission) in.readObject()));
        }
    }

    @Test
    public void everyFieldButIdIsLabelled() throws Exception {
        for (Field field : Submission.class.getDeclaredFields()) {
            // Only id may lack a Label; static fields are not checked.
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                // The field name is the failure message, which shows which field lacks a Label.
                assertNotNull(field.getAnnotation(Label.class), field.getName());
            }
        }
        // Besides requiring a Label on each field, three labels are checked for their exact text.
        assertEquals("Original Insured", Submission.class.getDeclaredField("originalInsured").getAnnotation(Label.class).value());
        assertEquals("NTU?", Submission.class.getDeclaredField("ntu").getAnnotation(Label.class).value());
        assertEquals("Auto Rejected", Submission.class.getDeclaredField("autoRejected").getAnnotation(Label.class).value());
    }
}
