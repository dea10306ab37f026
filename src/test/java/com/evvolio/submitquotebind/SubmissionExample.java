/*
 * Writes one Submission with a hand-filled set of values in a committed transaction, then opens a
 * second EntityManager and reads the row back with a JPQL query on the id the provider assigned.
 * Each instance field of the loaded entity is printed by reflection, under its Label value when
 * the field carries one.
 */
package com.evvolio.submitquotebind;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.kie.api.definition.type.Label;

/**
 * Stores a submission in the "submitquotebind" unit, loads it back by id and prints its fields.
 */
public class SubmissionExample {

    public static void main(String[] args) throws Exception {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("submitquotebind");
        try {
            EntityManager em = emf.createEntityManager();
            em.getTransaction().begin();
            Submission submission = new Submission("Acme Shipping Ltd", new BigDecimal("2500000.00"),
                    new BigDecimal("18750.00"), true, false, "Marine Cargo", "Greece", new Date(), 12,
                    false, null, false, null, null, false);
            // Persisting and committing gives the entity its generated id, which the later query
            // needs.
            em.persist(submission);
            em.getTransaction().commit();
            em.close();

            // A fresh EntityManager starts with an empty persistence context, so the query does
            // not hand back the instance persisted above.
            em = emf.createEntityManager();
            Submission loaded = em.createQuery("select s from submission s where s.id = :id", Submission.class)
                    .setParameter("id", submission.getId()).getSingleResult();
            for (Field field : Submission.class.getDeclaredFields()) {
                // Static fields belong to the class rather than to the loaded row, so they are
                // skipped.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Label label = field.getAnnotation(Label.class);
                // Lets field.get read the value whatever access modifier the field has.
                field.setAccessible(true);
                System.out.println((label == null ? field.getName() : label.value()) + ": " + field.get(loaded));
            }
            em.close();
        } finally {
            // The factory is closed even when persisting or querying throws.
            emf.close();
        }
    }
}
