CREATE TABLE IF NOT EXISTS item (id INT PRIMARY KEY, name VARCHAR(40), qty INT);
MERGE INTO item KEY(id) VALUES (1, 'Apples', 12), (2, 'Pears', 7), (3, 'Plums', 3);
